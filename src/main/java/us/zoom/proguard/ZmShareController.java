package us.zoom.proguard;

import android.view.View;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/** The meeting's share as the screen shows it. */
public final class ZmShareController {

    private ZmShareController() {
    }

    /** The share (a cloud whiteboard) stopped: the front screen's whiteboard panel closes. */
    public static void stop() {
        ZMActivity activity = ZMActivity.getFrontActivity();
        View panel = activity == null ? null : activity.findViewById(R.id.panelCloudDocument);
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }
}
