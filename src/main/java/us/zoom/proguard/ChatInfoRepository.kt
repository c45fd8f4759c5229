package us.zoom.proguard

/** What the chat screens ask the messaging engine about chats, and the notices they add to one. */
class ChatInfoRepository(private val inst: MessengerHolder) {

    /** The user still has the chat. */
    fun isSessionValid(sessionId: String?): Boolean = inst.zoomMessenger?.getSessionById(sessionId) != null

    /**
     * Adds a notice of a request to join a channel (type 29) or of a member added (32) to the
     * channel's chat; false when the chat is unknown or the notice is there already.
     */
    fun addReceivedNotice(
        type: Int,
        groupId: String,
        msgId: String,
        userJid: String,
        sendTimeStemp: Long,
        tmServerside: Long,
        prevMsgtime: Long,
        content: String
    ): Boolean = addNotice(groupId, msgId, userJid, content, tmServerside)

    /** Adds a notice of the user's own approval (type 30) or decline (31) of a request to join. */
    fun addOwnActionNotice(
        type: Int,
        groupId: String,
        msgId: String,
        userJid: String,
        sendTimeStemp: Long,
        tmServerside: Long,
        prevMsgtime: Long,
        content: String
    ): Boolean = addNotice(groupId, msgId, userJid, content, tmServerside)

    private fun addNotice(groupId: String, msgId: String, userJid: String, content: String, serverTime: Long): Boolean {
        val messenger = inst.zoomMessenger ?: return false
        val name = messenger.getBuddyWithJID(userJid)?.screenName ?: userJid
        return messenger.addLocalNotice(groupId, msgId, "$name: $content", serverTime)
    }
}
