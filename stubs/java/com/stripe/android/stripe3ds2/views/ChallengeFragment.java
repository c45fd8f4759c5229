/*
 * Stand-in for the payment-sheet library's ChallengeFragment (that library is not used here): only
 * the members that the app's merged-lambda listeners call, which do nothing here.
 */
package com.stripe.android.stripe3ds2.views;

import android.view.View;
import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult;

public class ChallengeFragment {
    public static void b(ChallengeFragment challengeFragment, ChallengeRequestResult challengeRequestResult) {
    }

    public static void g(ChallengeFragment challengeFragment, View view) {
    }

    public static void h(ChallengeFragment challengeFragment, View view) {
    }
}
