package us.zoom.proguard;

import android.widget.Toast;

import us.zoom.libtools.ZmBaseApplication;

/** Short messages of the SDK's screens. */
public final class ToastUtil {
    private ToastUtil() {
    }

    /** Shows the text for a duration of Toast's; no text shows nothing. */
    public static void show(CharSequence text, int duration) {
        if (text == null) {
            return;
        }
        Toast.makeText(ZmBaseApplication.getAppContext(), text, duration).show();
    }

    public static void show(int textRes, int duration) {
        show(ZmBaseApplication.getAppContext().getString(textRes), duration);
    }

    public static void showToast(CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showToast(int textRes, int duration) {
        show(textRes, duration);
    }
}
