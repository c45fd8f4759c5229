package us.zoom.proguard;

import android.app.Activity;
import android.content.Intent;

/** Starts an SDK screen from another one, if that one is still there. */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static boolean startActivity(Activity activity, Intent intent) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
