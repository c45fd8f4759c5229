/*
 * Shows a dialog that can't be cancelled, with the latest version and its notes. Its only way out
 * is Update. Update dismisses the dialog, opens the app's store listing for this package and
 * finishes the activity that showed it.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.app.EdugorillaTest1.Adapter.QuizClickListener;
import com.app.EdugorillaTest1.R;

/**
 * Tells the user a newer version exists and what it brings. The app can't go on without it:
 * Update opens the app's store page and closes the screen that asked.
 */
public class AppUpdateAvailableDialog {
    private final Activity activity;

    public AppUpdateAvailableDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String latest_version, String whats_new) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.app_update_available_dialog);
        // Back and outside taps can't close it, so Update is the only way out.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_latest_version)).setText(activity.getString(R.string.new_version_available, latest_version));
        ((TextView) dialog.findViewById(R.id.tv_whats_new)).setText(whats_new);
        Button btn_update = dialog.findViewById(R.id.btn_update);
        // The listener carries this object and the dialog, so the handler can reach both the
        // activity and the dialog.
        btn_update.setOnClickListener(new QuizClickListener(this, dialog, 1));
        dialog.show();
    }

    public static void onUpdateDialogClick(AppUpdateAvailableDialog updateDialog, Dialog dialog, View view) {
        Activity activity = updateDialog.activity;
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // When no installed app handles the market link, the web listing for the same package name
        // is used instead.
        if (store.resolveActivity(activity.getPackageManager()) == null) {
            store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        }
        // The dialog is dismissed before its activity finishes, and the store screen is started
        // before that finish.
        dialog.dismiss();
        activity.startActivity(store);
        activity.finish();
    }
}
