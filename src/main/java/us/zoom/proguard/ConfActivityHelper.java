package us.zoom.proguard;

import android.view.View;

import com.belrozo.videobox.ConfActivity;

import us.zoom.videomeetings.R;

public final class ConfActivityHelper {

    private ConfActivityHelper() {
    }

    /** Shows the whiteboard panel while it is being shared (and hides it when not). */
    public static void updateWhiteboardShareState(ConfActivity activity, boolean sharing) {
        View panel = activity.findViewById(R.id.panelCloudDocument);
        if (panel != null) {
            panel.setVisibility(sharing ? View.VISIBLE : View.GONE);
        }
    }
}
