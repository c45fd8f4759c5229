package us.zoom.proguard;

import com.belrozo.videobox.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.view.AvatarView;

/** What an avatar or a menu row shows of a person or an item. */
public final class AvatarDataFactory {

    private AvatarDataFactory() {
    }

    /** Avatars made by the user (3D avatars in video messages) are turned on in the settings. */
    public static boolean isFeatureEnabled() {
        return us.zoom.libtools.storage.PreferenceUtil.readBooleanValue("avatar_feature_enabled", false);
    }

    public static AvatarView.Avatar fromBuddyMetaInfo(ZmBuddyMetaInfo info) {
        return new AvatarView.Avatar(info.getScreenName(), info.getLocalPicturePath());
    }

    /** The picture of a menu item: a menu item has none, its icon is a drawable of the app. */
    public static String getPicture(ChatServiceProvider provider, ContextMenuItem item) {
        return "";
    }
}
