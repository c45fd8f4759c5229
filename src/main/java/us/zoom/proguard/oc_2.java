package us.zoom.proguard;

import android.content.DialogInterface;

/**
 * The meeting SDK's oc_2, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class oc_2 {
    public static void h(DialogInterface dialogInterface, int which) {
    }

    public static void j(DialogInterface dialogInterface, int which) {
    }
}
