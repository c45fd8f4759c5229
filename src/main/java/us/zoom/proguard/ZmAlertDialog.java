package us.zoom.proguard;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The meeting SDK's alert: AppCompat's. */
public final class ZmAlertDialog {

    private ZmAlertDialog() {
    }

    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
