/*
 * Stand-in for the payment-sheet library's payment launcher view model (that library is not used
 * here): it keeps the payment-flow result it is handed.
 */
package com.stripe.android.payments.paymentlauncher;

import com.stripe.android.payments.PaymentFlowResult;

public class PaymentLauncherViewModel {
    public PaymentFlowResult.Unvalidated result;

    public void onPaymentFlowResult$payments_core_release(PaymentFlowResult.Unvalidated result) {
        this.result = result;
    }
}
