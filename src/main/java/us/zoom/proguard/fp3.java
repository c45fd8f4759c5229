package us.zoom.proguard;

import android.view.View;

/**
 * The meeting SDK's fp3, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class fp3 {
    public static void c(fp3 target, ep3 item, View view) {
    }
}
