/*
 * Builds the rating dialog from a view binding and optionally replaces its text line. It then
 * attaches handlers for rate, feedback and close. The rate handler tries the store app's link and
 * falls back to the store's web page for the same package. Feedback and close only dismiss.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.app.EdugorillaTest1.databinding.PlaystoreRatingDialogDesignBinding;
import com.app.EdugorillaTest1.Adapter.PaymentClickListener;

/**
 * Asks the user to rate the app: "rate" opens the app's store page, "feedback" and the close
 * button dismiss the dialog.
 */
public class PlayStoreRatingDialog {

    private final Context context;

    public PlayStoreRatingDialog(Context context) {
        this.context = context;
    }

    /**
     * A non-empty message replaces the dialog's default line.
     */
    public void show(String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PlaystoreRatingDialogDesignBinding binding = PlaystoreRatingDialogDesignBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        if (message != null && !message.isEmpty()) {
            binding.tag.setText(message);
        }
        binding.tvRate.setOnClickListener(new PaymentClickListener(this, dialog, 2));
        binding.feedback.setOnClickListener(view -> onRatingSecondaryClick(this, dialog, view));
        binding.buttonDismiss.setOnClickListener(view -> b(dialog, view));
        dialog.show();
    }

    public static void onRatingPrimaryClick(PlayStoreRatingDialog ratingDialog, Dialog dialog, View view) {
        Context context = ratingDialog.context;
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Same package on the https store page, for any app that opens web links.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // Dismissed after either launch, so the dialog is gone when the user comes back.
        dialog.dismiss();
    }

    public static void onRatingSecondaryClick(PlayStoreRatingDialog ratingDialog, Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void b(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
