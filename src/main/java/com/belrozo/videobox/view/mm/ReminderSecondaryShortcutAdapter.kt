package com.belrozo.videobox.view.mm

import android.content.Context
import us.zoom.proguard.AvatarDataFactory
import us.zoom.proguard.BaseChatAppShortcutAdapter
import us.zoom.proguard.ChatAppShortcutActionItem
import us.zoom.proguard.ChatServiceProvider

class ReminderSecondaryShortcutAdapter(context: Context) :
    BaseChatAppShortcutAdapter<ChatAppShortcutActionItem>(context) {

    /**
     * Uses the same picture lookup as the primary adapter, but for action items.
     */
    override fun getChatAppShortCutPicture(item: ChatAppShortcutActionItem): String {
        return AvatarDataFactory.getPicture(ChatServiceProvider.getDefault(), item);
    }

}
