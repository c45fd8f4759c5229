package us.zoom.proguard;

import com.belrozo.videobox.confapp.ConfMgr;

/** Whether a meeting is going on, and which of its features are on. */
public class ConfStateHolder {
    private static final ConfStateHolder instance = new ConfStateHolder();

    public static ConfStateHolder getInstance() {
        return instance;
    }

    public boolean isInConf() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && meeting.inMeeting;
    }

    public boolean isVideoEffectsEnabled() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && meeting.videoEffectsEnabled;
    }
}
