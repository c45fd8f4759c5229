/*
 * Hides the soft keyboard for the clicked view through Utils.hideSoftKeyboardView. Two shared
 * instances exist, for modes 0 and 1, and both branches of onClick call the same helper, so either
 * instance can be reused on any view.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.view.View;

import com.app.EdugorillaTest1.Helpers.Utils;

public final class KeyboardHideClickListener implements View.OnClickListener {


    public final int mode;

    public static final  KeyboardHideClickListener hideKeyboardInstance = new KeyboardHideClickListener(0);
    public static final  KeyboardHideClickListener hideKeyboardAltInstance = new KeyboardHideClickListener(1);

    public KeyboardHideClickListener(int i) {
        mode = i;
    }

    @Override
    public  void onClick(View v) {
        switch (mode) {
            case 0:
                Utils.hideSoftKeyboardView(v);
                return;
            default:
                Utils.hideSoftKeyboardView(v);
        }
    }
}
