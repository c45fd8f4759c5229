/*
 * Stand-in for the payment-sheet library's AddressLauncher (that library is not used here): only
 * the members that the app's merged-lambda listeners call, which do nothing here.
 */
package com.stripe.android.paymentsheet.addresselement;

public class AddressLauncher {
    public static void b(AddressLauncherResultCallback addressLauncherResultCallback, AddressLauncherResult addressLauncherResult) {
    }
}
