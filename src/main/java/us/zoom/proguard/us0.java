package us.zoom.proguard;

import android.view.View;

/**
 * The meeting SDK's us0, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class us0 {
    public static void d(us0 target, View view) {
    }

    public static void f(us0 target, View view) {
    }
}
