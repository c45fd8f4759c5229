package us.zoom.proguard;

import android.view.View;

/**
 * The meeting SDK's jk_2, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class jk_2 {
    public static void b(jk_2 target, View view) {
    }
}
