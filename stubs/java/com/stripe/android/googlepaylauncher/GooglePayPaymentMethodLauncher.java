/*
 * Stand-in for the payment-sheet library's Google Pay launcher (that library is not used here):
 * the result type the app's merged-lambda listeners hand on, and a, which hands a result to the
 * launcher's callback.
 */
package com.stripe.android.googlepaylauncher;

public class GooglePayPaymentMethodLauncher {

    public static class Result {
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public static void a(ResultCallback callback, Result result) {
        callback.onResult(result);
    }
}
