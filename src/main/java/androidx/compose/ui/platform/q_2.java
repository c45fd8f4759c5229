package androidx.compose.ui.platform;

import android.app.Dialog;
import android.view.WindowManager;

/** The app's window helper (kept under the shrinker's name and package). */
public final class q_2 {
    private q_2() {
    }

    /** Copies the dialog window's current attributes into params. */
    public static void c(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
