package us.zoom.proguard;

import android.view.View;
import android.view.ViewGroup;

import com.belrozo.annotate.newannoview.ZmAnnoCloudView;
import com.belrozo.videobox.ConfActivity;

import us.zoom.videomeetings.R;

public final class ConfActivityHelper {

    private ConfActivityHelper() {
    }

    /**
     * Shows the whiteboard being shared in the whiteboard panel, in a new whiteboard view (which
     * shows the meeting's active whiteboard), and closes the panel and its view when none is.
     */
    public static void updateWhiteboardShareState(ConfActivity activity, boolean sharing) {
        ViewGroup panel = activity.findViewById(R.id.panelCloudDocument);
        if (panel != null) {
            panel.removeAllViews();
            if (sharing) {
                panel.addView(new ZmAnnoCloudView(activity));
            }
            panel.setVisibility(sharing ? View.VISIBLE : View.GONE);
        }
    }
}
