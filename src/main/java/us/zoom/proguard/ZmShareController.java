package us.zoom.proguard;

import com.belrozo.videobox.ConfActivity;

import us.zoom.uicommon.activity.ZMActivity;

/** The meeting's share as the screen shows it. */
public final class ZmShareController {

    private ZmShareController() {
    }

    /** The share (a cloud whiteboard) stopped: the front conference screen's whiteboard closes. */
    public static void stop() {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity instanceof ConfActivity) {
            ConfActivityHelper.updateWhiteboardShareState((ConfActivity) activity, false);
        }
    }
}
