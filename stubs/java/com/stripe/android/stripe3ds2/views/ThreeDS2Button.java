/*
 * Stand-in for the payment-sheet library's 3-D Secure button (that library is not used here).
 */
package com.stripe.android.stripe3ds2.views;

public class ThreeDS2Button {
}
