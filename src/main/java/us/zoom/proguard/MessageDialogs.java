package us.zoom.proguard;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

public final class MessageDialogs {

    private MessageDialogs() {
    }

    /** Shows the message with an OK button; the dialog shown. */
    public static Dialog show(Activity activity, String message) {
        return new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(us.zoom.videomeetings.R.string.zm_btn_ok, null).show();
    }
}
