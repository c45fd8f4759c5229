/*
 * Lists the video-effects tabs in display order, each with its title string, and makes the
 * fragment for a tab when asked. The bottom view builds one tab per constant, in this order.
 */
package us.zoom.feature.videoeffects.ui;

import androidx.fragment.app.Fragment;

import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarFragment;
import us.zoom.feature.videoeffects.ui.videofilters.ZmVideoFilterFragment;
import us.zoom.feature.videoeffects.ui.virtualbackground.ZmVirtualBackgroundFragment;
import us.zoom.videomeetings.R;

/** A tab of the video-effects screen, with its title and the fragment that shows it. */
public enum ZmVideoEffectsFeature {
    VIRTUAL_BACKGROUND(R.string.zm_video_effects_tab_backgrounds),
    VIDEO_FILTER(R.string.zm_video_effects_tab_filters),
    AVATAR(R.string.zm_video_effects_tab_avatars);

    public final int titleRes;

    ZmVideoEffectsFeature(int titleRes) {
        this.titleRes = titleRes;
    }

    /**
     * Returns a new fragment on every call; the bottom view stores it under the constant's name
     * and only asks again when none is found. VIRTUAL_BACKGROUND takes the default branch, as
     * would any constant without its own case.
     */
    public Fragment newFragment() {
        switch (this) {
            case VIDEO_FILTER:
                return new ZmVideoFilterFragment();
            case AVATAR:
                return new Zm3DAvatarFragment();
            default:
                return new ZmVirtualBackgroundFragment();
        }
    }
}
