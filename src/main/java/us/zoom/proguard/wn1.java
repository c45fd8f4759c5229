package us.zoom.proguard;

import android.content.DialogInterface;

/**
 * The meeting SDK's wn1, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class wn1 {
    public static void b(DialogInterface dialogInterface, int which) {
    }
}
