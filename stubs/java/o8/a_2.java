/*
 * Stand-in for the start of the Facebook SDK's automatic-matching indexer (shrunk name o8.a_2; the
 * SDK is not used here): s loads the app's settings for their matching rules. The settings are the
 * defaults here (a9.q_2, the server can't be had), which hold no rules, so the indexer stays off.
 */
package o8;

import a9.q_2;

public final class a_2 {
    public static final Runnable s = q_2::c;

    private a_2() {
    }
}
