package styling;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.Button;

import androidx.core.view.ViewCompat;

import prefs.PrefsHelper;

/**
 * Tints a button's background from a theme-colour pref (app_btn_background_color, stored by the
 * splash screen as "#RRGGBB"), keeping the background's shape. Callers check that the pref exists.
 */
public final class ButtonBackgroundStyler {

    private ButtonBackgroundStyler() {
    }

    public static void applyBackgroundColor(String prefKey, Button button) {
        ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(Color.parseColor(PrefsHelper.getString(prefKey))));
    }
}
