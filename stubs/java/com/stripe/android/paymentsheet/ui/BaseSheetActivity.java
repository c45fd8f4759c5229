/*
 * Stand-in for the payment-sheet library's BaseSheetActivity (that library is not used here): only
 * the members that the app's merged-lambda listeners call, which do nothing here.
 */
package com.stripe.android.paymentsheet.ui;

import android.view.View;

public class BaseSheetActivity {
    public static void p(BaseSheetActivity baseSheetActivity, View view) {
    }

    public static void r(PrimaryButton.UIState uIState, View view) {
    }

    public static void u(BaseSheetActivity baseSheetActivity, View view) {
    }
}
