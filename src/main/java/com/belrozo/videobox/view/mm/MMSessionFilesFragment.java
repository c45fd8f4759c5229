package com.belrozo.videobox.view.mm;

import android.content.DialogInterface;
import android.view.View;

/**
 * The meeting SDK's MMSessionFilesFragment, with only the members that the app's merged-lambda
 * listeners call; what they do belongs to the SDK and is not in these files.
 */
public class MMSessionFilesFragment {
    public static void B(MMSessionFilesFragment mMSessionFilesFragment, View view) {
    }

    public static void m(MMSessionFilesFragment mMSessionFilesFragment, View view) {
    }

    public static void r(MMSessionFilesFragment mMSessionFilesFragment, View view) {
    }

    public static void t(MMSessionFilesFragment mMSessionFilesFragment, View view) {
    }

    public static void y(MMSessionFilesFragment mMSessionFilesFragment, View view) {
    }

    public static class b_2 {
        public static void e(DialogInterface dialogInterface, int which) {
        }
    }
}
