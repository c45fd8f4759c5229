package us.zoom.proguard;

import android.content.DialogInterface;

/**
 * The meeting SDK's if2, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class if2 {
    public static void f(DialogInterface dialogInterface, int which) {
    }
}
