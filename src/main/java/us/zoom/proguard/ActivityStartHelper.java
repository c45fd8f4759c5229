/*
 * Starts an activity from any context with the intent unchanged.
 */
package us.zoom.proguard;

import android.content.Context;
import android.content.Intent;

/** Starts the meeting SDK's screens. */
public final class ActivityStartHelper {

    private ActivityStartHelper() {
    }

    public static void startActivity(Context context, Intent intent) {
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK already set on the intent, because
        // this method adds no flags.
        context.startActivity(intent);
    }
}
