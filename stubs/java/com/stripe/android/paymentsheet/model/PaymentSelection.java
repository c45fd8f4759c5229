/*
 * Stand-in for the payment-sheet library's payment selection (that library is not used here).
 */
package com.stripe.android.paymentsheet.model;

public class PaymentSelection {
}
