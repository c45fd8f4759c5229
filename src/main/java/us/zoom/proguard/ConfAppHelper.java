package us.zoom.proguard;

import com.belrozo.videobox.confapp.CmmConfAppMgr;
import com.belrozo.videobox.confapp.ConfMgr;

public final class ConfAppHelper {

    private ConfAppHelper() {
    }

    /** The meeting's app manager; null outside a meeting. */
    public static CmmConfAppMgr getConfAppMgr() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting == null ? null : meeting.confAppMgr;
    }
}
