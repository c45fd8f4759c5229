package us.zoom.proguard;

import android.view.View;

/**
 * The meeting SDK's wa1, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class wa1 {
    public static void f(wa1 target, va1 item, View view) {
    }
}
