package us.zoom.proguard;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** The SDK's alert dialog: an AlertDialog whose title can be a view of its own. */
public final class ZmAlertDialog {

    private ZmAlertDialog() {
    }

    public static class Builder extends AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        public Builder setTitleView(View titleView) {
            setCustomTitle(titleView);
            return this;
        }
    }
}
