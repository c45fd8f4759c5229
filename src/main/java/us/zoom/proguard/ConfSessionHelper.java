package us.zoom.proguard;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;

/** The self user of the meeting in progress and the meeting's raise-hand option. */
public class ConfSessionHelper {
    private static final ConfSessionHelper instance = new ConfSessionHelper();

    public static ConfSessionHelper getInstance() {
        return instance;
    }

    public CmmUser getMyself() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting == null ? null : meeting.myself;
    }

    public static boolean isRaiseHandOptionOn() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && meeting.raiseHandOption;
    }
}
