package com.belrozo.videobox.fragment;

import android.view.View;

/**
 * The meeting SDK's i_2, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class i_2 {
    public static void b(i_2 target, View view) {
    }

    public static void e(i_2 target, Boolean flag) {
    }

    public static void f(i_2 target, View view) {
    }
}
