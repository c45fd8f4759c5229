package us.zoom.proguard;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import us.zoom.uicommon.activity.ZMActivity;

public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** The SDK screen a view is shown in; null when it is not in one. */
    public static ZMActivity findActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof ZMActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof ZMActivity ? (ZMActivity) context : null;
    }
}
