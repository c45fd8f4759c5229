package us.zoom.feature.videoeffects.ui;

import android.view.View;

/**
 * The meeting SDK's ZmVideoEffectsBottomView, with only the members that the app's merged-lambda
 * listeners call; what they do belongs to the SDK and is not in these files.
 */
public class ZmVideoEffectsBottomView {
    public static void h(ZmVideoEffectsBottomView zmVideoEffectsBottomView, View view) {
    }
}
