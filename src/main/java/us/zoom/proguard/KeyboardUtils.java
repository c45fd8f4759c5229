/*
 * Hides the soft keyboard from a view's window through the InputMethodManager, doing nothing when
 * the context, the view or the service is missing.
 */
package us.zoom.proguard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideSoftKeyboard(Activity activity, View view) {
        // The cast makes the call go to the Context overload; without it this overload would call
        // itself.
        hideSoftKeyboard((Context) activity, view);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
