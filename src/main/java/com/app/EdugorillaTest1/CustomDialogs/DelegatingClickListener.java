/*
 * Routes a click to one of two static handlers, chosen by the mode given as the constructor's last
 * argument. Before the call it casts the four stored Objects to the types that handler expects.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.view.View;
import android.widget.LinearLayout;

import com.app.EdugorillaTest1.Views.Splash;

import java.util.List;

public final class DelegatingClickListener implements View.OnClickListener {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DelegatingClickListener(Object a1, Object a2, Object a3, Object a4, int i) {
        mode = i;
        first = a1;
        second = a2;
        third = a3;
        fourth = a4;
    }


    @Override
    public  void onClick(View v) {
        // Mode 0 serves the hard option in ProgressDialog and any other mode goes to Splash.
        // Arguments of the wrong type for the mode fail with ClassCastException, and only when the
        // click occurs.
        switch (mode) {
            case 0:
                ProgressDialog.onHardOptionClick((ProgressDialog) first, (LinearLayout) second, (LinearLayout) third, (LinearLayout) fourth, v);
                return;
            default:
                Splash.onDeleteBadEntriesConfirmed((Splash) first, (List) second, (List) third, (CustomAlertDialog) fourth, v);
        }
    }
}
