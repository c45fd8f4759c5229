/*
 * Declares what the compose box's shortcuts bar needs from its data source. It gives a chat's
 * shortcuts as flows, split into all, fixed and scrollable ones. Updates and resets of the
 * scrollable set report back as a flow of Result. It also answers lookups about the chat and its
 * chat apps: buddy info, group or announcement status, phone-call ability, and robot names,
 * pictures and shortcuts. An update carries a request id that getRequestId reads and
 * regenerateRequestId renews.
 */
package us.zoom.proguard

import android.content.Context
import com.belrozo.videobox.model.ZmBuddyMetaInfo
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import com.belrozo.videobox.view.mm.MMMessageItem
import kotlinx.coroutines.flow.Flow

/** The compose box's shortcuts of a chat: the built-in ones and the user's, kept by the messaging engine. */
interface ICustomizeComposeShortcutsRepository {
    fun getAllCustomizedComposeShortcuts(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutItem>>
    fun getFixedCustomizedComposeShortcuts(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutItem>>
    /**
     * Unlike the other two lists, the scrollable list may itself be null inside the flow.
     */
    fun getScrollableCustomizedComposeShortcuts(sessionId: String, isGroup: Boolean?): Flow<List<ComposeShortcutItem>?>
    fun updateScrollableCustomizedComposeShortcutsConfig(
        scrollableShortcuts: IMProtos.ChatAppsCustomizedComposeShortcuts,
        requestId: String
    ): Flow<Result<Boolean>>
    fun resetScrollableCustomizedComposeShortcutsConfig(): Flow<Result<Boolean>>
    fun getBuddyMetaInfo(sessionId: String, isThreadDataEnabled: Boolean): ZmBuddyMetaInfo?
    fun createChatMessageItem(
        sessionId: String,
        threadId: String,
        isThreadDataEnabled: Boolean,
        tempBuddyMetaInfo: ZmBuddyMetaInfo?,
        context: Context
    ): MMMessageItem?
    fun isGroupSession(sessionId: String): Boolean
    fun canMakePhoneCall(sessionId: String, isGroup: Boolean?): Boolean
    fun regenerateRequestId(): String
    fun getRequestId(): String
    fun isAnnouncement(sessionId: String): Boolean
    fun getRobotPicturePath(roboJid: String): String?
    fun getOneChatAppShortcut(robotJid: String): ZMsgProtos.OneChatAppShortcuts?
    fun isChatAppsShortcutsEnabled(): Boolean
    fun isShowAppsInReplyBox(): Boolean
    fun getRobotDisplayName(robotJid: String): String?
}
