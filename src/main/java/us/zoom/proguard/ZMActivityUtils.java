package us.zoom.proguard;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import us.zoom.uicommon.activity.ZMActivity;

public final class ZMActivityUtils {

    private ZMActivityUtils() {
    }

    /** The SDK screen a view is shown in; null in any other screen. */
    public static ZMActivity getZMActivity(View view) {
        FragmentActivity activity = DensityUtils.getActivity(view);
        return activity instanceof ZMActivity ? (ZMActivity) activity : null;
    }
}
