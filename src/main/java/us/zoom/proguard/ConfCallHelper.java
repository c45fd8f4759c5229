/*
 * Asks the conference app, through the ZmPTApp singleton, whether a call is active.
 */
package us.zoom.proguard;

import com.belrozo.videobox.ptapp.ZmPTApp;

public final class ConfCallHelper {

    private ConfCallHelper() {
    }

    public static boolean hasActiveCall() {
        return ZmPTApp.getInstance().getConfApp().hasActiveCall();
    }
}
