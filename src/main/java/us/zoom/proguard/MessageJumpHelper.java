/*
 * Starts MMCommentActivity for a thread comment, or MMChatActivity otherwise. It passes the
 * session id and the message guid and, for comments, the thread id and server fields. Whether the
 * chat is a group is asked of the messenger.
 */
package us.zoom.proguard;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.belrozo.videobox.MMChatActivity;
import com.belrozo.videobox.MMCommentActivity;
import com.belrozo.videobox.fragment.MMChatSessionFragment;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.view.mm.MMContentMessageAnchorInfo;

/** Opens a message in its chat, or a comment in its thread, scrolled to it. */
public final class MessageJumpHelper {

    private MessageJumpHelper() {
    }

    public static void jumpToMessage(Fragment fragment, MMContentMessageAnchorInfo info, Boolean fromList, int requestCode) {
        // No anchor, or a fragment not attached to an activity, makes the call a no-op.
        if (info == null || fragment.getActivity() == null) {
            return;
        }
        ZoomMessenger messenger = MessengerHolder.getInstance().getZoomMessenger();
        boolean isGroup = messenger.getGroupById(info.getSessionId()) != null;
        // Comments always count as group. For example, a one-to-one chat sends isGroup false with
        // buddyId, while a group or comment sends isGroup true with groupId.
        Intent intent = new Intent(fragment.getActivity(), info.isComment() ? MMCommentActivity.class : MMChatActivity.class)
                .putExtra("isGroup", isGroup || info.isComment())
                .putExtra(isGroup || info.isComment() ? "groupId" : "buddyId", info.getSessionId())
                .putExtra(MMChatSessionFragment.ARG_JUMP_MESSAGE_ID, info.getMsgGuid());
        if (info.isComment()) {
            intent.putExtra("threadId", info.getThrId()).putExtra("threadSvr", info.getThrSvr());
        }
        fragment.startActivity(intent);
    }
}
