/*
 * Stand-in for the meeting SDK's native video-effects engine, which renders the effects on the
 * camera's video: it keeps the virtual backgrounds, video filters and 3D avatars in memory, with
 * the one of each that is applied, and answers the downloads of filter and avatar data through
 * ZmConfCallback on the main looper, as the native engine does.
 */
package us.zoom.feature.videoeffects.jni;

import android.os.Handler;
import android.os.Looper;

import com.belrozo.videobox.conference.jni.ZmConfCallback;

import java.util.ArrayList;
import java.util.List;

public final class ZmVideoEffectsEngine {
    /** The virtual background that is none, and the blurred one; others are image addresses. */
    public static final String VB_NONE = "none";
    public static final String VB_BLUR = "blur";
    /** The download categories ZmConfCallback reports: video filters and 3D avatars. */
    public static final int CATEGORY_FILTER = 1;
    public static final int CATEGORY_AVATAR = 5;
    public static final int FILTER_COUNT = 6;
    public static final int BUILT_IN_AVATAR_COUNT = 4;
    public static final int MAX_CUSTOMIZED_AVATARS = 3;
    /** Avatar types: built in, and made by the user. */
    public static final int AVATAR_BUILT_IN = 0;
    public static final int AVATAR_CUSTOMIZED = 1;

    private static ZmVideoEffectsEngine instance = new ZmVideoEffectsEngine();

    public final List<String> vbImages = new ArrayList<>();
    public String selectedVB = VB_NONE;
    /** Filter 0 is none; those not downloaded are fetched when picked. */
    public final boolean[] filterDownloaded = {true, true, true, false, false, false};
    public int selectedFilter = 0;
    public final boolean[] avatarDownloaded = {true, true, false, false};
    /** Ids of the avatars the user made, in the order made. */
    public final List<Integer> customizedAvatars = new ArrayList<>();
    private int nextCustomizedId = 1;
    /** The avatar on the video as {type, index}, or null. */
    public int[] appliedAvatar;
    public boolean defaultComponentsDownloaded;
    private int pendingDownloads;
    public long renderInfo;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ZmVideoEffectsEngine getInstance() {
        return instance;
    }

    /** A fresh engine, as at the SDK's start. */
    public static void reset() {
        instance = new ZmVideoEffectsEngine();
    }

    public boolean isBusy() {
        return pendingDownloads > 0;
    }

    public boolean selectVB(String vb) {
        if (vb.equals(selectedVB)) {
            return false;
        }
        selectedVB = vb;
        return true;
    }

    public boolean addVBImage(String address) {
        if (vbImages.contains(address)) {
            return false;
        }
        vbImages.add(address);
        return true;
    }

    public boolean removeVBImage(String address) {
        if (!vbImages.remove(address)) {
            return false;
        }
        if (address.equals(selectedVB)) {
            selectedVB = VB_NONE;
        }
        return true;
    }

    /** Applies a downloaded filter; one not downloaded is fetched and reported through ZmConfCallback. */
    public boolean selectFilter(int index) {
        if (!filterDownloaded[index]) {
            download(CATEGORY_FILTER, 0, index);
            return true;
        }
        if (selectedFilter == index) {
            return false;
        }
        selectedFilter = index;
        return true;
    }

    public void onFilterDownloaded(int index) {
        filterDownloaded[index] = true;
        selectedFilter = index;
    }

    public boolean isAvatarDownloaded(int type, int index) {
        return type == AVATAR_CUSTOMIZED || avatarDownloaded[index];
    }

    /** Puts an avatar on the video, fetching its data first when it isn't downloaded. */
    public boolean applyAvatar(int type, int index) {
        if (!isAvatarDownloaded(type, index)) {
            download(CATEGORY_AVATAR, type, index);
            return true;
        }
        if (appliedAvatar != null && appliedAvatar[0] == type && appliedAvatar[1] == index) {
            return false;
        }
        appliedAvatar = new int[]{type, index};
        // Blur and filters don't go with an avatar.
        if (VB_BLUR.equals(selectedVB)) {
            selectedVB = VB_NONE;
        }
        selectedFilter = 0;
        return true;
    }

    public void onAvatarDownloaded(int type, int index) {
        if (type == AVATAR_BUILT_IN) {
            avatarDownloaded[index] = true;
        }
        applyAvatar(type, index);
    }

    public boolean removeAvatar() {
        if (appliedAvatar == null) {
            return false;
        }
        appliedAvatar = null;
        return true;
    }

    /** Fetches the parts that avatars are made of; ZmConfCallback hears when they are there. */
    public void downloadDefaultComponents() {
        pendingDownloads++;
        main.post(() -> {
            pendingDownloads--;
            defaultComponentsDownloaded = true;
            ZmConfCallback.getInstance().onCustom3DAvatarAllElementsInDefaultComponentDownloaded(true);
        });
    }

    public int addCustomizedAvatar() {
        int id = nextCustomizedId++;
        customizedAvatars.add(id);
        return id;
    }

    public boolean deleteCustomizedAvatar(int id) {
        if (!customizedAvatars.remove(Integer.valueOf(id))) {
            return false;
        }
        if (appliedAvatar != null && appliedAvatar[0] == AVATAR_CUSTOMIZED && appliedAvatar[1] == id) {
            appliedAvatar = null;
        }
        return true;
    }

    private void download(int category, int type, int index) {
        pendingDownloads++;
        main.post(() -> {
            pendingDownloads--;
            ZmConfCallback.getInstance().onFaceMakeupDataDownloaded(true, type, index, category);
        });
    }
}
