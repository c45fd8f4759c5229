package us.zoom.proguard;

import android.view.View;

import us.zoom.uicommon.activity.ZMActivity;

public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** The SDK screen a view is shown in; null when it is not in one. */
    public static ZMActivity findActivity(View view) {
        return ZMActivityUtils.getZMActivity(view);
    }
}
