package us.zoom.proguard

import com.belrozo.videobox.model.ZmBuddyMetaInfo

/** What decides a built-in shortcut's option in a chat: its id, the chat, and whether it is a reply, encrypted, an announcement. */
class ShortcutArgs private constructor(
    val shortcutId: String,
    val isReply: Boolean,
    val buddyMetaInfo: ZmBuddyMetaInfo?,
    val sessionId: String,
    val isE2EChat: Boolean,
    val isAnnouncement: Boolean,
    val inst: MessengerHolder,
    val navContext: NavContext
) {
    companion object {
        @JvmStatic
        fun create(
            shortcutId: String, isReply: Boolean, buddyMetaInfo: ZmBuddyMetaInfo?, sessionId: String,
            isE2EChat: Boolean, isAnnouncement: Boolean, inst: MessengerHolder, navContext: NavContext
        ): ShortcutArgs = ShortcutArgs(shortcutId, isReply, buddyMetaInfo, sessionId, isE2EChat, isAnnouncement, inst, navContext)
    }
}
