package com.belrozo.videobox.view.sip.coverview;

import android.view.View;

/**
 * The meeting SDK's PBXVoicemailListCoverView, with only the members that the app's merged-lambda
 * listeners call; what they do belongs to the SDK and is not in these files.
 */
public class PBXVoicemailListCoverView {
    public static void l(View view, String text, String text2) {
    }
}
