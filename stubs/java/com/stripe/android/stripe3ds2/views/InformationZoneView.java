/*
 * Stand-in for the payment-sheet library's InformationZoneView (that library is not used here):
 * only the members that the app's merged-lambda listeners call, which do nothing here.
 */
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public class InformationZoneView {
    public static void b(InformationZoneView informationZoneView, View view) {
    }

    public static void c(InformationZoneView informationZoneView, View view) {
    }
}
