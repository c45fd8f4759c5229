/*
 * Stand-in for the payment-sheet library's primary button (that library is not used here): only
 * its state type.
 */
package com.stripe.android.paymentsheet.ui;

public class PrimaryButton {

    public static class UIState {
    }
}
