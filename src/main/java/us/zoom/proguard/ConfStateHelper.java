package us.zoom.proguard;

import com.belrozo.videobox.confapp.ConfMgr;

/** The host's settings of the meeting in progress (all off outside a meeting). */
public final class ConfStateHelper {

    private ConfStateHelper() {
    }

    public static boolean isAppsEnabled() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && meeting.appsEnabled;
    }

    public static boolean isIdpVerifyRequired() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && meeting.idpVerifyRequired;
    }

    public static boolean isRestricted() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && meeting.restricted;
    }
}
