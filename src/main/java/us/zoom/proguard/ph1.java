package us.zoom.proguard;

import android.view.View;

/**
 * The meeting SDK's ph1, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class ph1 {
    public static void b(ph1 target, View view) {
    }
}
