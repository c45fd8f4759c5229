package androidx.compose.ui.platform;

import android.app.Dialog;
import android.view.WindowManager;

/** The app's window and string helpers (kept under the shrinker's name and package). */
public final class q_2 {
    private q_2() {
    }

    /** Copies the dialog window's current attributes into params. */
    public static void c(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }

    /** The shrinker's outlined string building: the builder, then the number and the text. */
    public static String b(StringBuilder builder, int number, String text) {
        return builder.append(number).append(text).toString();
    }
}
