package us.zoom.proguard;

import android.view.View;
import com.belrozo.videobox.sip.server.b_2;

/**
 * The meeting SDK's rf0, with only the members that the app's merged-lambda listeners call; what
 * they do belongs to the SDK and is not in these files.
 */
public class rf0 {
    public static void d(rf0 target, b_2 item, View view) {
    }
}
