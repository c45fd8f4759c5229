package com.belrozo.videobox.confapp.meeting.immersive.share;

import android.view.View;

/**
 * The meeting SDK's ZmImmersiveShareCoverView, with only the members that the app's merged-lambda
 * listeners call; what they do belongs to the SDK and is not in these files.
 */
public class ZmImmersiveShareCoverView {
    public static void b(ZmImmersiveShareCoverView zmImmersiveShareCoverView, View view) {
    }
}
