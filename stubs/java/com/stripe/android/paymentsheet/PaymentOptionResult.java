/*
 * Stand-in for the payment-sheet library's payment-option result (that library is not used here).
 */
package com.stripe.android.paymentsheet;

public class PaymentOptionResult {
}
