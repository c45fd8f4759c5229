/*
 * Stand-in for the payment-sheet library's ChallengeZoneWebView (that library is not used here):
 * only the members that the app's merged-lambda listeners call, which do nothing here.
 */
package com.stripe.android.stripe3ds2.views;

public class ChallengeZoneWebView {
    public static void a(ChallengeZoneWebView challengeZoneWebView, String text) {
    }
}
