package us.zoom.proguard;

import android.content.DialogInterface;

/**
 * The meeting SDK's p51, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class p51 {
    public static void e(DialogInterface dialogInterface, int which) {
    }
}
