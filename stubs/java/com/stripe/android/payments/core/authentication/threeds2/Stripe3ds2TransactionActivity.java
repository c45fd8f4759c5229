/*
 * Stand-in for the payment-sheet library's 3DS2 transaction screen (that library is not used
 * here): h keeps the flow result it is handed.
 */
package com.stripe.android.payments.core.authentication.threeds2;

import com.stripe.android.payments.PaymentFlowResult;

public class Stripe3ds2TransactionActivity {
    public PaymentFlowResult.Unvalidated result;

    public static void h(Stripe3ds2TransactionActivity activity, PaymentFlowResult.Unvalidated result) {
        activity.result = result;
    }
}
