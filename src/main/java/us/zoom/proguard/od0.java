package us.zoom.proguard;

import android.view.View;

/**
 * The meeting SDK's od0, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class od0 {
    public static void e(od0 target, View view) {
    }
}
