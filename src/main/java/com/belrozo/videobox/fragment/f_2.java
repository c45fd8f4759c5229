package com.belrozo.videobox.fragment;

import android.view.View;

/**
 * The meeting SDK's f_2, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class f_2 {
    public static void P(f_2 target, View view) {
    }
}
