/*
 * Stand-in for the payment-sheet library's add-payment-method starter (that library is not used
 * here): only the result type the app's merged-lambda listener hands on.
 */
package com.stripe.android.view;

public class AddPaymentMethodActivityStarter {

    public static class Result {
    }
}
