package us.zoom.proguard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Starts the video-effects screen, in a task of its own when not started from a screen. */
public final class ZmVideoEffectsNavigator {
    private ZmVideoEffectsNavigator() {
    }

    public static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
