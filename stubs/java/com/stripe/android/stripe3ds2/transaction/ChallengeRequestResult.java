/*
 * Stand-in for the payment-sheet library's 3-D Secure challenge result (that library is not used
 * here).
 */
package com.stripe.android.stripe3ds2.transaction;

public class ChallengeRequestResult {
}
