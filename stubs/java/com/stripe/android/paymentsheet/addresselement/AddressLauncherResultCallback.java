/*
 * Stand-in for the payment-sheet library's address result callback (that library is not used
 * here).
 */
package com.stripe.android.paymentsheet.addresselement;

public interface AddressLauncherResultCallback {
    void onAddressLauncherResult(AddressLauncherResult result);
}
