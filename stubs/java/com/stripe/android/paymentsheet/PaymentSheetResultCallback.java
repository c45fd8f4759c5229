/*
 * Stand-in for the payment-sheet library's result callback (that library is not used here).
 */
package com.stripe.android.paymentsheet;

public interface PaymentSheetResultCallback {
    void onPaymentSheetResult(PaymentSheetResult result);
}
