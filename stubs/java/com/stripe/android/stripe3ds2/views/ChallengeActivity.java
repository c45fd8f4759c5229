/*
 * Stand-in for the payment-sheet library's ChallengeActivity (that library is not used here): only
 * the members that the app's merged-lambda listeners call, which do nothing here.
 */
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public class ChallengeActivity {
    public static void l(ThreeDS2Button threeDS2Button, ChallengeActivity challengeActivity, View view) {
    }
}
