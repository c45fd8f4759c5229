/*
 * Supplies compose-box shortcut lists and related chat data by reading from and writing to the
 * ZoomMessenger reached through the MessengerHolder. Shortcut lists combine a locally built fixed
 * set, marked internal, with a scrollable set read from the messenger. They are returned as cold
 * Flows, so no work happens until a collector starts them. Whether the phone-call shortcut appears
 * depends on canMakePhoneCall, which shares the buddyMetaInfo and buddyMetaInfoSessionId fields
 * with getBuddyMetaInfo as a one-session cache.
 */
package com.belrozo.videobox.repository

import android.content.Context
import android.text.TextUtils
import com.belrozo.cmmlib.AppUtil
import com.belrozo.videobox.model.ZmBuddyMetaInfo
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import com.belrozo.videobox.ptapp.mm.ZoomBuddy
import com.belrozo.videobox.ptapp.mm.ZoomChatSession
import com.belrozo.videobox.ptapp.mm.ZoomMessage
import com.belrozo.videobox.ptapp.mm.ZoomMessenger
import com.belrozo.videobox.repository.bos.LocalFixedComposeShortcuts
import com.belrozo.videobox.view.mm.MMMessageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import us.zoom.proguard.ComposeShortcutItem
import us.zoom.proguard.ICustomizeComposeShortcutsRepository
import us.zoom.proguard.MessengerHolder
import us.zoom.proguard.NavContext

class CustomizeComposeShortcutsRepository(
    private val inst: MessengerHolder,
    private val navContext: NavContext
) : ICustomizeComposeShortcutsRepository {

    /**
     * Resolved once on first access; a null result is kept as well, so every messenger-backed
     * method then falls back to its null or false result.
     */
    private val mService by lazy { inst.zoomMessenger }
    /**
     * Starts as a fresh GUID so getRequestId has a value before regenerateRequestId is ever
     * called.
     */
    private var requestId: String = AppUtil.getGUID()
    /**
     * Holds the last looked-up buddy and the session it was looked up for; getBuddyMetaInfo writes
     * both fields and canMakePhoneCall reads them.
     */
    private var buddyMetaInfo: ZmBuddyMetaInfo? = null
    private var buddyMetaInfoSessionId: String? = null

    override fun resetScrollableCustomizedComposeShortcutsConfig(): Flow<Result<Boolean>> {
        return flow {
            // A null messenger leaves result null, which falls to the failure branch, so a missing
            // messenger and a refused reset both emit a failure with the message "false".
            val result = zoomMessenger?.resetCustomizedComposeShortcutsConfig()
            if (result == true) {
                emit(Result.success(true))
            } else {
                emit(Result.failure(kotlin.RuntimeException("false")))
            }
        }
    }


    override fun getAllCustomizedComposeShortcuts(
        sessionId: String, isGroup: Boolean?
    ): Flow<List<ComposeShortcutItem>> {
        return flow {
            val allComposeShortcuts =
                fetchCustomizedShortcuts()?.let {
                    // Fixed items always come first. For example, three fixed items plus two
                    // fetched ones emit a list of five, and when the fetch gives null only the
                    // fixed items are emitted.
                    buildLocalFixedShortcuts(sessionId, isGroup) + it
                } ?: buildLocalFixedShortcuts(sessionId, isGroup)
            emit(allComposeShortcuts)
        }
    }

    override fun getFixedCustomizedComposeShortcuts(
        sessionId: String, isGroup: Boolean?
    ): Flow<List<ComposeShortcutItem>> {
        return flow {
            val fixedComposeShortcuts = buildLocalFixedShortcuts(sessionId, isGroup)
            emit(fixedComposeShortcuts)
        }
    }

    /**
     * Emits null, not an empty list, when the messenger or its shortcut list is unavailable.
     */
    override fun getScrollableCustomizedComposeShortcuts(
        sessionId: String, isGroup: Boolean?
    ): Flow<List<ComposeShortcutItem>?> {
        return flow {
            val scrollableComposeShortcuts = fetchCustomizedShortcuts()
            emit(scrollableComposeShortcuts)
        }
    }

    override fun updateScrollableCustomizedComposeShortcutsConfig(
        scrollableShortcuts: IMProtos.ChatAppsCustomizedComposeShortcuts,
        requestId: String
    ): Flow<Result<Boolean>> {
        return flow {
            // Inside this flow, requestId is the parameter, which shadows the held field, so the
            // held id is not read here.
            val result =  zoomMessenger?.updateCustomizedComposeShortcutsConfig(
                scrollableShortcuts,
                requestId
            )
            if (result == true) {
                emit(Result.success(true))
            } else {
                emit(Result.failure(kotlin.RuntimeException("false")))
            }
        }
    }

    private
    val zoomMessenger: ZoomMessenger?
        get() = mService

    private fun buildLocalFixedShortcuts(
        sessionId: String,
        isGroup: Boolean?
    ): List<ComposeShortcutItem> {
        val items = mutableListOf<IMProtos.CustomizedComposeShortcutItem>()
        // canMakePhoneCall may run a buddy lookup and overwrite the cached meta info, so building
        // this list can change that shared state.
        val shortcuts = LocalFixedComposeShortcuts.createList(canMakePhoneCall(sessionId, isGroup))
        shortcuts.forEach{
            v ->
            val item = IMProtos.CustomizedComposeShortcutItem.newBuilder()
                .setIsHide(false)
                .setShortcutId(v.key)
                .setIsInternal(true)
                .build()
            items.add(item)
        }
        // These are wrapped with true, whereas fetchCustomizedShortcuts wraps messenger items with
        // false.
        return items.map { ComposeShortcutItem(it, true) }
    }

    private fun fetchCustomizedShortcuts(): List<ComposeShortcutItem>? {
        return zoomMessenger?.getCustomizedComposeShortcuts()?.customizedComposeShortcutsList?.mapNotNull {
            // Items not flagged internal are dropped while chat-app shortcuts are disabled, and
            // internal ones are kept either way.
            if (!it.isInternal && !isChatAppsShortcutsEnabled()) {
                null
            } else {
                ComposeShortcutItem(it, false)
            }
        }
    }

    /**
     * Clears the cache and records the session before any lookup. A null messenger, an empty
     * session id or isThreadDataEnabled set to true therefore all leave a null entry for this
     * session and return null.
     */
    override fun getBuddyMetaInfo(sessionId: String, isThreadDataEnabled: Boolean): ZmBuddyMetaInfo? {
        buddyMetaInfo = null
        buddyMetaInfoSessionId = sessionId
        val messenger: ZoomMessenger = zoomMessenger ?: return buddyMetaInfo
        if (!TextUtils.isEmpty(sessionId) && !isThreadDataEnabled) {
            val buddy: ZoomBuddy? = messenger.getBuddyWithJID(sessionId)
            if (buddy != null) {
                buddyMetaInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, inst)
            }
        }
        return buddyMetaInfo
    }

    /**
     * Returns an item only for a non-empty threadId whose message exists in the session. A missing
     * messenger, session, own buddy or message, or an empty threadId, yields null.
     */
    override fun createChatMessageItem(
        sessionId: String,
        threadId: String,
        isThreadDataEnabled: Boolean,
        tempBuddyMetaInfo: ZmBuddyMetaInfo?,
        context: Context
    ): MMMessageItem? {
        if (zoomMessenger == null) {
            return null
        }
        val chatSession: ZoomChatSession? = zoomMessenger?.getSessionById(sessionId)
        if (chatSession == null) {
            return null
        }
        if (!TextUtils.isEmpty(threadId)) {
            val myself: ZoomBuddy? = zoomMessenger!!.myself
            if (myself == null) {
                return null
            }
            val message: ZoomMessage? = chatSession.getMessageById(threadId)
            if (message != null) {
                // True when the message's sender ID equals the jid of the signed-in user's own
                // buddy.
                val isMe: Boolean = TextUtils.equals(message.senderID, myself.jid)
                return MMMessageItem.create(
                    inst,
                    navContext,
                    message,
                    sessionId,
                    zoomMessenger,
                    isThreadDataEnabled,
                    isMe,
                    context,
                    tempBuddyMetaInfo,
                    null
                )
            }
        }
        return null
    }


    override fun isGroupSession(sessionId: String): Boolean {
        val chatSession = zoomMessenger?.getSessionById(sessionId) ?: return false
        return chatSession.isGroup
    }

    override fun canMakePhoneCall(sessionId: String, isGroup: Boolean?): Boolean {

        // An explicit isGroup wins, and only null triggers a session lookup; an unknown session
        // counts as not a group.
        val isGroupSession = isGroup ?: isGroupSession(sessionId)

        if (isGroupSession) {
            return false
        }

        // The lookup runs when no meta info is held or the held info is for another session.
        // getBuddyMetaInfo is what clears and refills this field, so the held value is reused
        // across calls for the same session until that runs again.
        if (buddyMetaInfo == null || buddyMetaInfoSessionId != sessionId) {
            buddyMetaInfo = getBuddyMetaInfo(sessionId, false)
        }


        // Both the meta info and its extended info must exist, or the answer is false. Because a
        // failed lookup leaves buddyMetaInfo null, the next call for the same session looks it up
        // again.
        return ((buddyMetaInfo != null
                && buddyMetaInfo!!.buddyExtendInfo != null)
                && buddyMetaInfo!!.buddyExtendInfo!!.canMakePhoneCall())
    }

    /**
     * Replaces the held id with a new GUID and returns it; getRequestId returns that same value
     * until the next regeneration.
     */
    override fun regenerateRequestId(): String {
        requestId = AppUtil.getGUID()
        return requestId
    }

    override fun getRequestId(): String {
        return requestId
    }

    /**
     * The group check runs first, so a one-to-one or unknown session returns false without asking
     * the holder.
     */
    override fun isAnnouncement(sessionId: String): Boolean {
        return isGroupSession(sessionId) && inst.isAnnouncement(sessionId)
    }

    /**
     * Both robot lookups go through getBuddyWithJID and return null when the messenger or the
     * buddy is missing.
     */
    override fun getRobotPicturePath(roboJid: String): String? {
        return zoomMessenger?.getBuddyWithJID(roboJid)?.localPicturePath
    }

    override fun getOneChatAppShortcut(robotJid: String): ZMsgProtos.OneChatAppShortcuts? {
        return  zoomMessenger?.getOneChatAppShortcutFromJID(robotJid)
    }

    /**
     * A missing messenger reads as disabled, which also makes fetchCustomizedShortcuts drop
     * non-internal items.
     */
    override fun isChatAppsShortcutsEnabled(): Boolean {
        return zoomMessenger?.isChatAppsShortcutsEnabled ?: false
    }

    override fun getRobotDisplayName(robotJid: String): String? {
        return zoomMessenger?.getBuddyWithJID(robotJid)?.screenName
    }

    override fun isShowAppsInReplyBox(): Boolean {
        return zoomMessenger?.isShowAppsInReplyBox() ?: false
    }
}
