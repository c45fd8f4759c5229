/*
 * Stand-in for the payment-sheet library's AddPaymentMethodActivity (that library is not used
 * here): only the members that the app's merged-lambda listeners call, which do nothing here.
 */
package com.stripe.android.view;

import kotlin.Result;

public class AddPaymentMethodActivity {
    public static void i(AddPaymentMethodActivity addPaymentMethodActivity, Result result) {
    }
}
