package com.belrozo.videobox.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.belrozo.videobox.MMChatActivity;
import com.belrozo.videobox.fragment.MMChatSessionFragment;
import com.belrozo.videobox.ptapp.ThreadDataProvider;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.view.mm.MMMessageItem;

import java.util.ArrayList;

import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.proguard.ContextMenuItem;
import us.zoom.proguard.MessengerHolder;

/** Finds a message on the device, and runs what a message's dialogs choose. */
public class MMMessageHelper {

    /** The message of the chat when it is on the device, else null. */
    public static ZoomMessage findMessage(String sessionId, String messageId, long time) {
        ZoomMessenger messenger = MessengerHolder.getInstance().getZoomMessenger();
        ThreadDataProvider provider = messenger == null ? null : messenger.getThreadDataProvider();
        return provider == null ? null : provider.getMessagePtr(sessionId, messageId);
    }

    /** The menu row chosen for the message: 21 copies its text. */
    public static void invokeMenuSelected(MMMessageHelper helper, ArrayList menu, MMMessageItem item, DialogInterface dialog, int which) {
        Object row = which >= 0 && which < menu.size() ? menu.get(which) : null;
        if (row instanceof ContextMenuItem && ((ContextMenuItem) row).action == 21) {
            ZmMimeTypeUtils.copyText(us.zoom.libtools.ZmBaseApplication.getAppContext(), item.messageText);
        }
    }

    /** Opens the message in its chat. */
    public static void invokeOpenMessage(MMMessageHelper helper, MMMessageItem item, Context context, DialogInterface dialog, int which) {
        Intent intent = new Intent(context, MMChatActivity.class)
                .putExtra("isGroup", item.isGroupMessage)
                .putExtra(item.isGroupMessage ? "groupId" : "buddyId", item.sessionId)
                .putExtra(MMChatSessionFragment.ARG_JUMP_MESSAGE_ID, item.messageId);
        context.startActivity(intent);
    }
}
