/*
 * Shows a yes/no logout confirmation. The activity is kept in a field because the static
 * onLogoutClick reads it from the instance, so logoutDialog must run before that handler is
 * reached.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Activity;
import android.view.View;

import com.app.EdugorillaTest1.Adapter.ObjectPairClickListener;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.EduGorillaBaseAppCompatActivity;

/** Asks before logging out; yes runs the screen's logout process. */
public class LogoutDialog {
    private Activity activity;

    public void logoutDialog(Activity activity) {
        this.activity = activity;
        CustomAlertDialog dialog = new CustomAlertDialog(activity);
        dialog.setBody(activity.getString(R.string.do_you_want_to_logout));
        dialog.setButton3(activity.getString(R.string.text_no), v -> dialog.dismiss());
        dialog.setButton1(activity.getString(R.string.text_yes), new ObjectPairClickListener(this, dialog, 3));
        dialog.show();
    }

    public static void onLogoutClick(LogoutDialog logoutDialog, CustomAlertDialog dialog, View view) {
        // The dialog closes first. The cast below requires the activity to extend
        // EduGorillaBaseAppCompatActivity, or it throws ClassCastException.
        dialog.dismiss();
        ((EduGorillaBaseAppCompatActivity) logoutDialog.activity).initiateLogoutProcess();
    }
}
