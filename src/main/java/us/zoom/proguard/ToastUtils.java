/*
 * showToast passes through ToastUtil.show, which shows nothing for null text. showToastAt makes
 * its own toast on the app context and places it by gravity and offsets before showing it.
 */
package us.zoom.proguard;

import android.widget.Toast;

import us.zoom.libtools.ZmBaseApplication;

/** The meeting SDK's toasts, shown over whatever screen is in front. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(String msg, int duration) {
        ToastUtil.show(msg, duration);
    }

    public static void showToastAt(String msg, int duration, int gravity, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(ZmBaseApplication.getAppContext(), msg, duration);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
