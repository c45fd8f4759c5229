/*
 * Stand-in for the payment-sheet library's payment-methods screen (that library is not used here):
 * it keeps the result of adding a payment method.
 */
package com.stripe.android.view;

public class PaymentMethodsActivity {
    public AddPaymentMethodActivityStarter.Result addPaymentMethodResult;

    public void onAddPaymentMethodResult$payments_core_release(AddPaymentMethodActivityStarter.Result result) {
        addPaymentMethodResult = result;
    }
}
