/*
 * Shortcut adapter for FileMenuItem entries whose one override supplies each item's picture,
 * fetched from AvatarDataFactory with the default ChatServiceProvider.
 */
package com.belrozo.videobox.view.mm

import android.content.Context
import us.zoom.proguard.AvatarDataFactory
import us.zoom.proguard.BaseChatAppShortcutAdapter
import us.zoom.proguard.FileMenuItem
import us.zoom.proguard.ChatServiceProvider

class ReminderPrimaryShortcutAdapter(context: Context?) :
    BaseChatAppShortcutAdapter<FileMenuItem>(context) {

    override fun getChatAppShortCutPicture(item: FileMenuItem): String {
        return AvatarDataFactory.getPicture(ChatServiceProvider.getDefault(), item);
    }

}
