package us.zoom.proguard;

import android.view.View;

/**
 * The meeting SDK's zr0, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class zr0 {
    public static void b(zr0 target, zr0.b_2 item, View view) {
    }

    public static class b_2 {
    }
}
