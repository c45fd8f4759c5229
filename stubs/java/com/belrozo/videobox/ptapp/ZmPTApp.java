/*
 * Stand-in for the meeting SDK's native app core outside meetings (its conf app and login app):
 * the state it answers is that of the meeting ConfMgr (the conference engine's stand-in) keeps;
 * there are no meetings on other devices to transfer, and no room systems to call. The SDK's web
 * account sign-on is the app's own log-in (the SDK runs inside the app with the app's user).
 */
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.confapp.ConfMgr;

import prefs.PrefsHelper;

public class ZmPTApp {
    private static final ZmPTApp instance = new ZmPTApp();
    private final ConfApp confApp = new ConfApp();
    private final LoginApp loginApp = new LoginApp();

    public static ZmPTApp getInstance() {
        return instance;
    }

    public ConfApp getConfApp() {
        return confApp;
    }

    public LoginApp getLoginApp() {
        return loginApp;
    }

    public static class ConfApp {
        public boolean roomSystemCallEnabled;
        public boolean shareScreenDisabled;

        public boolean hasActiveCall() {
            return ConfMgr.getInstance() != null;
        }

        public boolean isStartVideoCallWithRoomSystemEnabled() {
            return roomSystemCallEnabled;
        }

        public boolean isShareScreenNeedDisabled() {
            return shareScreenDisabled;
        }

        /** The meetings of this account going on on other devices: none here. */
        public MeetingInfoProtos.arrTransferMeeting getTransferMeeting(boolean refresh) {
            return new MeetingInfoProtos.arrTransferMeeting();
        }
    }

    public static class LoginApp {
        /** The app's user is logged in. */
        public boolean isWebSignedOn() {
            return PrefsHelper.getBoolean("is_logged_in", false);
        }
    }
}
