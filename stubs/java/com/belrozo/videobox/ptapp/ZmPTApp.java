/*
 * Stand-in for the meeting SDK's native PT app core, with only what the encrypted-data pages ask
 * of it: its login app, whose web account sign-on is the app's own log-in here (the SDK runs
 * inside the app and signs on with the app's user).
 */
package com.belrozo.videobox.ptapp;

import prefs.PrefsHelper;

public final class ZmPTApp {
    private static final ZmPTApp instance = new ZmPTApp();
    private final LoginApp loginApp = new LoginApp();

    public static ZmPTApp getInstance() {
        return instance;
    }

    public LoginApp getLoginApp() {
        return loginApp;
    }

    public static final class LoginApp {
        /** The app's user is logged in. */
        public boolean isWebSignedOn() {
            return PrefsHelper.getBoolean("is_logged_in", false);
        }
    }
}
