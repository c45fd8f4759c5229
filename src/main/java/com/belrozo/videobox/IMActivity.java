package com.belrozo.videobox;

import android.os.Bundle;

/**
 * The meeting SDK's IMActivity, with only the members that the app's merged-lambda listeners call;
 * what they do belongs to the SDK and is not in these files.
 */
public class IMActivity {
    public static void j(IMActivity iMActivity, String text, Bundle bundle) {
    }
}
