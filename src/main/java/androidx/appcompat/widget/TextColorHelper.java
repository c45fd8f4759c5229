package androidx.appcompat.widget;

import android.graphics.Color;
import android.widget.TextView;

import prefs.PrefsHelper;

/**
 * The app's own helper, kept in the package its callers import: colours text from a theme-colour
 * pref (for example heading_text_color or btn_text_color, stored by the splash screen as "#RRGGBB").
 * Callers check that the pref exists.
 */
public final class TextColorHelper {

    private TextColorHelper() {
    }

    public static void setTextColor(String prefKey, TextView view) {
        view.setTextColor(Color.parseColor(PrefsHelper.getString(prefKey)));
    }
}
