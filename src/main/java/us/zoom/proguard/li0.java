package us.zoom.proguard;

import android.view.View;

/**
 * The meeting SDK's li0, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class li0 {
    public static void c(li0 target, View view) {
    }

    public static void d(li0 target, View view) {
    }
}
