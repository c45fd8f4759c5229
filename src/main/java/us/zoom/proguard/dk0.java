package us.zoom.proguard;

import android.content.DialogInterface;

/**
 * The meeting SDK's dk0, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class dk0 {
    public static void e(DialogInterface dialogInterface, int which) {
    }
}
