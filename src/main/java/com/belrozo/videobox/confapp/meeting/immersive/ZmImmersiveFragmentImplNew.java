package com.belrozo.videobox.confapp.meeting.immersive;

import android.view.View;

/**
 * The meeting SDK's ZmImmersiveFragmentImplNew, with only the members that the app's merged-lambda
 * listeners call; what they do belongs to the SDK and is not in these files.
 */
public class ZmImmersiveFragmentImplNew {
    public static void b(ZmImmersiveFragmentImplNew zmImmersiveFragmentImplNew, Object object) {
    }

    public static void f(ZmImmersiveFragmentImplNew zmImmersiveFragmentImplNew, View view) {
    }
}
