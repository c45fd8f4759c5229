/*
 * Routes a view click to one of two static handlers, chosen by an integer fixed at construction.
 * Code 0 sends it to ActivationKeyActivity with three strings and a dialog. Any other value sends
 * it to LoginActivity with two edit texts, a button and a loader. The four payload slots are
 * untyped and are cast on each click, so their runtime types must match the code passed in.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.tuyenmonkey.mkloader.MKLoader;

public final class ActivationLoginClickListener implements View.OnClickListener {
    public final Object first_field;
    public final int switching_field;
    public final Object activity;
    public final Object second_field;
    public final Object third_field;
    public final Object forth_field;

    public ActivationLoginClickListener(EdugorillaAppCompatActivity EGCA, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.switching_field = i;
        this.activity = EGCA;
        this.first_field = obj;
        this.second_field = obj2;
        this.third_field = obj3;
        this.forth_field = obj4;
    }

    public void onClick(View view) {
        // A code that does not match its payloads fails only when the view is clicked, as a
        // ClassCastException, not at construction.
        switch (switching_field) {
            case 0:
                ActivationKeyActivity.handleClick((ActivationKeyActivity) this.activity, (String) this.first_field, (String) this.second_field, (String) this.third_field, (CustomAlertDialog) this.forth_field, view);
                return;
            default:
                LoginActivity.handleClick((LoginActivity) this.activity, (EditText) this.first_field, (Button) this.second_field, (MKLoader) this.third_field, (EditText) this.forth_field, view);
                return;
        }
    }
}
