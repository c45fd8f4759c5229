/*
 * Tells whether reactions are allowed; false when there is no ConfMgr instance.
 */
package us.zoom.proguard;

import com.belrozo.videobox.confapp.ConfMgr;

public final class ReactionPermissionHelper {

    private ReactionPermissionHelper() {
    }

    public static boolean isReactionAllowed() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && meeting.reactionAllowed;
    }
}
