package com.belrozo.videobox.util;

import android.content.DialogInterface;

/**
 * The meeting SDK's b_2, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class b_2 {
    public static void b(DialogInterface dialogInterface, int which) {
    }
}
