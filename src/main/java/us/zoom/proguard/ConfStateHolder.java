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

    public Config getConfig() {
        return Config.INSTANCE;
    }

    /** The features the app's account has. It has no phone system, so text messages (SMS) are not searched. */
    public static final class Config {
        static final Config INSTANCE = new Config();

        public boolean isSMSSearchEnabled() {
            return false;
        }
    }
}
