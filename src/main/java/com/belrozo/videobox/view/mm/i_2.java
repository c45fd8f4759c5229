package com.belrozo.videobox.view.mm;

import android.content.DialogInterface;

/**
 * The meeting SDK's i_2, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class i_2 {
    public static void C(i_2 target) {
    }

    public static void W(i_2 target, String text, String text2, DialogInterface dialogInterface, int which) {
    }

    public static void c0(DialogInterface dialogInterface, int which) {
    }
}
