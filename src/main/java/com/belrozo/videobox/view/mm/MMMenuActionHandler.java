package com.belrozo.videobox.view.mm;

import android.content.DialogInterface;

import com.belrozo.videobox.fragment.MMChatSessionFragment;
import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;

import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.proguard.ContextMenuItem;
import us.zoom.proguard.MessengerHolder;
import us.zoom.uicommon.adapter.ZMMenuAdapter;

/** A thread's screen (groupId and threadId in its arguments) and the actions of its message menu. */
public class MMMenuActionHandler extends MMChatSessionFragment {

    /** The menu row chosen for a message of the thread: 21 copies the message's text. */
    public static void onMenuDialogClick(MMMenuActionHandler handler, ZMMenuAdapter<?> adapter, String messageId,
                                         DialogInterface dialog, int which) {
        ContextMenuItem item = adapter.getItem(which);
        String sessionId = handler.getArguments() == null ? null : handler.getArguments().getString("groupId");
        ZoomChatSession session = MessengerHolder.getInstance().getZoomMessenger().getSessionById(sessionId);
        ZoomMessage message = session == null ? null : session.getMessageById(messageId);
        if (item != null && item.action == 21 && message != null) {
            ZmMimeTypeUtils.copyText(handler.getContext(), message.getBody());
        }
    }
}
