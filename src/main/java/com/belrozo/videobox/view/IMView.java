package com.belrozo.videobox.view;

import android.view.View;

/**
 * The meeting SDK's IMView, with only the members that the app's merged-lambda listeners call;
 * what they do belongs to the SDK and is not in these files.
 */
public class IMView {
    public static void c(IMView iMView, String text, View view) {
    }

    public static void d(IMView iMView, View view) {
    }
}
