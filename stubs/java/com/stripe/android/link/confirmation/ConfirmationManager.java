/*
 * Stand-in for the payment-sheet library's ConfirmationManager (that library is not used here):
 * only the members that the app's merged-lambda listeners call, which do nothing here.
 */
package com.stripe.android.link.confirmation;

import com.stripe.android.payments.paymentlauncher.PaymentResult;

public class ConfirmationManager {
    public static void a(ConfirmationManager confirmationManager, PaymentResult paymentResult) {
    }
}
