/*
 * Stand-in for the payment-sheet library's payment-sheet result (that library is not used here).
 */
package com.stripe.android.paymentsheet;

public class PaymentSheetResult {
}
