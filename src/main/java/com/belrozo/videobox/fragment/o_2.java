package com.belrozo.videobox.fragment;

import android.content.DialogInterface;

/**
 * The meeting SDK's o_2, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class o_2 {
    public static void K(DialogInterface dialogInterface, int which) {
    }
}
