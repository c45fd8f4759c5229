/*
 * Shortcut adapter for ContextMenuItem entries whose one override supplies each item's picture,
 * built by AvatarDataFactory from the default ChatServiceProvider.
 */
package com.belrozo.videobox.view.mm

import android.content.Context
import us.zoom.proguard.AvatarDataFactory
import us.zoom.proguard.BaseChatAppShortcutAdapter
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.ChatServiceProvider

class ReminderSecondaryShortcutAdapter(context: Context?) :
    BaseChatAppShortcutAdapter<ContextMenuItem>(context) {

    override fun getChatAppShortCutPicture(item: ContextMenuItem): String {
        return AvatarDataFactory.getPicture(ChatServiceProvider.getDefault(), item);
    }

}
