/*
 * handleDeepLink registers a decode listener with DeepLinkV2ManagerUI and asks the messenger's
 * deep link manager to decode the URL. The listener answers only for its own URL and then
 * unregisters itself. onDecoded then sorts the result into a share event, an action or an error,
 * and every post goes through deliver. openAction, bypassJoin and requestJoin carry out the
 * follow-up that the screen chooses, and onCleared drops any listeners still waiting.
 */
package com.belrozo.videobox.deeplink

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.MMChatActivity
import com.belrozo.videobox.fragment.MMChatSessionFragment
import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI
import us.zoom.libtools.ZmBaseApplication
import us.zoom.proguard.DeepLinkInfo
import us.zoom.proguard.DeepLinkRepository
import us.zoom.proguard.MessengerHolder
import us.zoom.proguard.SingleEvent
import us.zoom.uicommon.activity.ZMActivity

/**
 * Handles a deep link tapped in a chat: the messaging engine decodes it, and the result is an
 * action (open the chat or message, join or ask to join the channel) or an error, posted once.
 * While paused, results wait and are posted on resume.
 */
class DeepLinkViewModel(
    private val repository: DeepLinkRepository,
    private val inst: MessengerHolder
) : ViewModel() {

    enum class ActionType {
        OpenGroupChat, OpenGroupMessage, OpenChat, OpenMessage, OpenJoinPublicChannel, BypassJoinPublicChannel,
        OpenAddContact, NotJoinedPrivateChannel, RequestedJoining, FailedRequestedJoining, RequestedJoiningMultiple
    }

    enum class ErrorType {
        InvalidLink, InvalidLinkOtherOrg, NoChannel, NoChannelOtherOrg, NoChat, NoChatOtherOrg, BrokenLink,
        OtherAccount, InvalidParameter, Unknown
    }

    /** What to do: jid is the chat's id, messageId empty for a chat link. */
    data class ActionInfo(val actionType: ActionType, val jid: String?, val sessionId: String?, val messageId: String? = null)

    /**
     * Each value is wrapped in a SingleEvent; the public fields expose only read-only LiveData
     * views of these.
     */
    private val actionEventsData = MutableLiveData<SingleEvent<ActionInfo>>()
    val actionEvents: LiveData<SingleEvent<ActionInfo>> = actionEventsData
    private val errorEventsData = MutableLiveData<SingleEvent<ErrorType>>()
    val errorEvents: LiveData<SingleEvent<ErrorType>> = errorEventsData
    private val shareLinkEventData = MutableLiveData<SingleEvent<DeepLinkInfo>>()
    val shareLinkEvent: LiveData<SingleEvent<DeepLinkInfo>> = shareLinkEventData

    private var paused = false
    /**
     * Posts that were held while paused, kept in arrival order.
     */
    private val pending = mutableListOf<() -> Unit>()
    /**
     * Listeners still waiting for their decode result, kept so that onCleared can unregister them.
     */
    private val decodeListeners = mutableListOf<DeepLinkV2ManagerUI.IDeepLinkV2ManagerUIDecodeListener>()

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
        // The queue is copied and cleared before any post runs, so the list is never changed while
        // it is being iterated.
        val waiting = pending.toList()
        pending.clear()
        waiting.forEach { it() }
    }

    private fun deliver(post: () -> Unit) {
        // MutableLiveData's value setter must run on the main thread, so deliver, and the resume
        // that drains the queue, need to be called there.
        if (paused) pending.add(post) else post()
    }

    private fun postAction(info: ActionInfo) = deliver { actionEventsData.value = SingleEvent(info) }

    private fun postError(type: ErrorType) = deliver { errorEventsData.value = SingleEvent(type) }

    fun isNewFeature(): Boolean = repository.isNewFeature()

    fun handleDeepLink(url: String?) {
        // With no messenger, or no deep link manager, nothing is decoded and nothing is posted.
        val manager = inst.zoomMessenger?.deepLinkManager ?: return
        val listener = object : DeepLinkV2ManagerUI.IDeepLinkV2ManagerUIDecodeListener {
            override fun onDecodeCallback(link: String?, zlzArgs: String?, sessionID: String?, messageID: String?, timestamp: Long, errorCode: Int) {
                // Results for other links, such as those from another handleDeepLink call, are
                // ignored. Kotlin's != compares the two strings by content.
                if (link != url) return
                // The listener removes itself before handling the result, so it answers only once.
                DeepLinkV2ManagerUI.getInstance().removeDecodeListener(this)
                decodeListeners.remove(this)
                onDecoded(link, zlzArgs, sessionID, messageID, errorCode)
            }
        }
        decodeListeners.add(listener)
        DeepLinkV2ManagerUI.getInstance().addDecodeListener(listener)
        manager.decodeLink(url)
    }

    private fun onDecoded(link: String?, zlzArgs: String?, sessionId: String?, messageId: String?, errorCode: Int) {
        // If the messenger is gone by the time the result arrives, the result is dropped.
        val messenger = inst.zoomMessenger ?: return
        // Any nonzero error code, or a missing session id, is posted as BrokenLink. This class
        // posts only BrokenLink, NoChat and NoChannel.
        if (errorCode != 0 || sessionId.isNullOrEmpty()) {
            postError(ErrorType.BrokenLink)
            return
        }
        // A link whose args are "share" skips the chat lookup and goes to shareLinkEvent with the
        // session, the message and the link.
        if (zlzArgs == "share") {
            deliver { shareLinkEventData.value = SingleEvent(DeepLinkInfo(sessionId, messageId, link)) }
            return
        }
        val group = messenger.getGroupById(sessionId)
        val session = messenger.getSessionById(sessionId)
        val toMessage = !messageId.isNullOrEmpty()
        // The order matters, because a known session wins over the group's state. For example, a
        // group with no session gives OpenJoinPublicChannel if public and NotJoinedPrivateChannel
        // if private. With neither a session nor a group, a message link gives NoChat and a chat
        // link gives NoChannel.
        when {
            session != null && group != null ->
                postAction(ActionInfo(if (toMessage) ActionType.OpenGroupMessage else ActionType.OpenGroupChat, sessionId, sessionId, messageId))
            session != null ->
                postAction(ActionInfo(if (toMessage) ActionType.OpenMessage else ActionType.OpenChat, sessionId, sessionId, messageId))
            group != null && group.isPublicRoom ->
                postAction(ActionInfo(ActionType.OpenJoinPublicChannel, sessionId, sessionId, messageId))
            group != null ->
                postAction(ActionInfo(ActionType.NotJoinedPrivateChannel, sessionId, sessionId, messageId))
            toMessage -> postError(ErrorType.NoChat)
            else -> postError(ErrorType.NoChannel)
        }
    }

    /** Opens the chat (and message) the action names in the chat screen. */
    fun openAction(info: ActionInfo) {
        // BypassJoinPublicChannel counts as a group, since bypassJoin sends it right after joining
        // a channel.
        val isGroup = info.actionType == ActionType.OpenGroupChat || info.actionType == ActionType.OpenGroupMessage ||
            info.actionType == ActionType.BypassJoinPublicChannel
        val front: Context? = ZMActivity.getFrontActivity()
        // Prefers the front activity and falls back to the application context; if neither exists,
        // nothing opens.
        val context = front ?: ZmBaseApplication.getAppContext() ?: return
        val intent = Intent(context, MMChatActivity::class.java)
            .putExtra("isGroup", isGroup)
            .putExtra(if (isGroup) "groupId" else "buddyId", info.jid)
            .putExtra(MMChatSessionFragment.ARG_JUMP_MESSAGE_ID, info.messageId)
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (front == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Joins the public channel and opens it. */
    fun bypassJoin(jid: String?) {
        val messenger = inst.zoomMessenger ?: return
        // A null jid and a failed join both post NoChannel. On success the channel opens directly,
        // without an action event.
        if (jid != null && messenger.joinPublicChannel(jid)) {
            openAction(ActionInfo(ActionType.BypassJoinPublicChannel, jid, jid))
        } else {
            postError(ErrorType.NoChannel)
        }
    }

    /** Asks to join the private channel; the answer is posted as an action. */
    fun requestJoin(jid: String) {
        val messenger = inst.zoomMessenger ?: return
        // A result of 0 maps to RequestedJoining and 2 to RequestedJoiningMultiple; any other
        // value, 1 included, maps to FailedRequestedJoining.
        val type = when (messenger.requestToJoinChannel(jid)) {
            0 -> ActionType.RequestedJoining
            2 -> ActionType.RequestedJoiningMultiple
            else -> ActionType.FailedRequestedJoining
        }
        postAction(ActionInfo(type, jid, jid))
    }

    override fun onCleared() {
        // Unregisters every listener whose decode has not answered yet.
        decodeListeners.forEach { DeepLinkV2ManagerUI.getInstance().removeDecodeListener(it) }
        decodeListeners.clear()
    }
}
