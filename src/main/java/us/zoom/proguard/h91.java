package us.zoom.proguard;

import android.view.View;
import android.widget.Button;

/**
 * The meeting SDK's h91, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class h91 {
    public static void c(h91 target, Button button, View view) {
    }

    public static void d(h91 target, Button button, View view) {
    }
}
