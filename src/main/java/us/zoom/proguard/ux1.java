package us.zoom.proguard;

import android.view.View;

/**
 * The meeting SDK's ux1, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class ux1 {
    public static void c(ux1 target, View view) {
    }
}
