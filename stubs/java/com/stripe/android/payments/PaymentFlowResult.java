/*
 * Stand-in for the payment-sheet library's payment-flow result (that library is not used here).
 */
package com.stripe.android.payments;

public class PaymentFlowResult {

    public static class Unvalidated {
    }
}
