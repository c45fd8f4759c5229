package us.zoom.proguard;

import com.belrozo.videobox.confapp.meeting.reactionew.ZmEmojiReactionSendingPanelMultiTask;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public final class ReactionUiHelper {

    private ReactionUiHelper() {
    }

    /** After a reaction is sent, the reaction panels of the screen in front show the self user's state. */
    public static void refreshUi() {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null) {
            return;
        }
        ZmEmojiReactionSendingPanelMultiTask panel = activity.findViewById(R.id.panelEmojiReaction);
        if (panel != null) {
            panel.updateCurrentStatus();
        }
    }
}
