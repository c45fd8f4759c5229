/*
 * Stand-in for the payment-sheet library's PaymentOptionsActivity (that library is not used here):
 * only the members that the app's merged-lambda listeners call, which do nothing here.
 */
package com.stripe.android.paymentsheet;

import android.view.View;

public class PaymentOptionsActivity {
    public static void w(PaymentOptionsActivity paymentOptionsActivity, View view) {
    }
}
