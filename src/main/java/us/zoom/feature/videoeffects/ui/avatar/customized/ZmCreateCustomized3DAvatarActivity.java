package us.zoom.feature.videoeffects.ui.avatar.customized;

import android.view.View;

/**
 * The meeting SDK's ZmCreateCustomized3DAvatarActivity, with only the members that the app's
 * merged-lambda listeners call; what they do belongs to the SDK and is not in these files.
 */
public class ZmCreateCustomized3DAvatarActivity {
    public static void i(ZmCreateCustomized3DAvatarActivity zmCreateCustomized3DAvatarActivity, View view) {
    }

    public static void j(ZmCreateCustomized3DAvatarActivity zmCreateCustomized3DAvatarActivity, View view) {
    }
}
