package com.app.EdugorillaTest1.Views;

import android.app.Dialog;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The payment screen, with only the members that its listeners call (nothing in these files starts
 * it; payments go through MultiplePaymentActivity).
 */
public class PaymentActivity extends AppCompatActivity {
    /** The payment dialog's button closes the dialog and the screen. */
    public static void onDialogButtonClick(PaymentActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        activity.finish();
    }

    public static void onDialogClick(PaymentActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }
}
