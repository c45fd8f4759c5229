/*
 * Reports whether the user is signed in on the web, asking the app's login object.
 */
package us.zoom.proguard;

import com.belrozo.videobox.ptapp.ZmPTApp;

public final class LoginStateHelper {

    private LoginStateHelper() {
    }

    public static boolean isSignedIn() {
        return ZmPTApp.getInstance().getLoginApp().isWebSignedOn();
    }
}
