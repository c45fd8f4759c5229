/*
 * Stand-in for the payment-sheet library's address result (that library is not used here).
 */
package com.stripe.android.paymentsheet.addresselement;

public class AddressLauncherResult {
}
