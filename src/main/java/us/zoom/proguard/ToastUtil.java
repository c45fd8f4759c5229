package us.zoom.proguard;

import android.widget.Toast;

import us.zoom.libtools.ZmBaseApplication;

/** A toast from anywhere; duration 0 short, 1 long. */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showToast(CharSequence text, int duration) {
        if (ZmBaseApplication.getAppContext() != null && text != null) {
            Toast.makeText(ZmBaseApplication.getAppContext(), text, duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        }
    }

    public static void showToast(int textRes, int duration) {
        if (ZmBaseApplication.getAppContext() != null) {
            showToast(ZmBaseApplication.getAppContext().getString(textRes), duration);
        }
    }

    public static void show(CharSequence text, int duration) {
        showToast(text, duration);
    }

    public static void show(int textRes, int duration) {
        showToast(textRes, duration);
    }
}
