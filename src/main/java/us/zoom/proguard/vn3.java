package us.zoom.proguard;

import android.view.View;

/**
 * The meeting SDK's vn3, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class vn3 {
    public static void b(vn3 target, un3 item, View view) {
    }
}
