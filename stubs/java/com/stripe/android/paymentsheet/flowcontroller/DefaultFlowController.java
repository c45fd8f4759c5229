/*
 * Stand-in for the payment-sheet library's flow controller (that library is not used here): it
 * keeps the Google Pay and payment-option results it is handed.
 */
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.paymentsheet.PaymentOptionResult;

public class DefaultFlowController {
    public GooglePayPaymentMethodLauncher.Result googlePayResult;

    public void onGooglePayResult$paymentsheet_release(GooglePayPaymentMethodLauncher.Result result) {
        this.googlePayResult = result;
    }

    public PaymentOptionResult paymentOptionResult;

    public void onPaymentOptionResult$paymentsheet_release(PaymentOptionResult result) {
        this.paymentOptionResult = result;
    }
}
