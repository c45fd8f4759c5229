/*
 * Stand-in for the payment-sheet library's view model (that library is not used here): it keeps
 * the Google Pay result it is handed.
 */
package com.stripe.android.paymentsheet;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

public class PaymentSheetViewModel {
    public GooglePayPaymentMethodLauncher.Result googlePayResult;

    public void onGooglePayResult$paymentsheet_release(GooglePayPaymentMethodLauncher.Result result) {
        this.googlePayResult = result;
    }
}
