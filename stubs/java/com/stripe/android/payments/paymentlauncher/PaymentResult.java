/*
 * Stand-in for the payment-sheet library's payment result (that library is not used here).
 */
package com.stripe.android.payments.paymentlauncher;

public class PaymentResult {
}
