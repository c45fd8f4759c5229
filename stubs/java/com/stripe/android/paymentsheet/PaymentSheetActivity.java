/*
 * Stand-in for the payment-sheet library's PaymentSheetActivity (that library is not used here):
 * only the members that the app's merged-lambda listeners call, which do nothing here.
 */
package com.stripe.android.paymentsheet;

import android.view.View;
import com.stripe.android.paymentsheet.model.PaymentSelection;

public class PaymentSheetActivity {
    public static void w(PaymentSheetActivity paymentSheetActivity, PaymentSelection paymentSelection) {
    }

    public static void y(PaymentSheetActivity paymentSheetActivity, View view) {
    }
}
