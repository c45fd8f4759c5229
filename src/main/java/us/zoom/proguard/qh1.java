package us.zoom.proguard;

import android.view.View;

/**
 * The meeting SDK's qh1, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class qh1 {
    public static void b(qh1 target, View view) {
    }
}
