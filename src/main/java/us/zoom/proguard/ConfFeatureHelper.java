package us.zoom.proguard;

import com.belrozo.videobox.confapp.ConfMgr;

public final class ConfFeatureHelper {

    private ConfFeatureHelper() {
    }

    /** Whether the meeting supports apps at all. */
    public static boolean isConfAppSupported() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && meeting.confAppSupported;
    }
}
