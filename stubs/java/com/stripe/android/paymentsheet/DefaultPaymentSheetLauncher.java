/*
 * Stand-in for the payment-sheet library's DefaultPaymentSheetLauncher (that library is not used
 * here): only the members that the app's merged-lambda listeners call, which do nothing here.
 */
package com.stripe.android.paymentsheet;

public class DefaultPaymentSheetLauncher {
    public static void a(PaymentSheetResultCallback paymentSheetResultCallback, PaymentSheetResult paymentSheetResult) {
    }
}
