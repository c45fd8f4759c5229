/*
 * Stand-in for the payment-sheet library's Google Pay launcher (that library is not used here):
 * only the result type the app's merged-lambda listeners hand on.
 */
package com.stripe.android.googlepaylauncher;

public class GooglePayPaymentMethodLauncher {

    public static class Result {
    }
}
