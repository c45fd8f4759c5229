/*
 * Backs a threads screen by turning chat app shortcut clicks into requests for a webview service,
 * publishing dialog requests and compose shortcut lists as live data for the screen to observe,
 * and deleting stored files through the inherited file storage repository. Both services are built
 * lazily from the messenger holder and navigator given to the constructor. loadComposeShortcuts
 * keeps one collector job, and each call replaces it. The other methods do not depend on call
 * order.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.model.ZmBuddyMetaInfo
import com.belrozo.videobox.repository.bos.webhook.ShortcutActionType
import com.belrozo.videobox.view.adapter.composeBox.vos.LocalShortcutsOptItems
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import us.zoom.core.helper.ZMLog
import us.zoom.libtools.lifecycle.ZMUnPickLiveData
import us.zoom.proguard.ChatAppInfo
import us.zoom.proguard.ComposeShortcut
import us.zoom.proguard.MessengerHolder
import us.zoom.proguard.NavContext
import us.zoom.proguard.OptItem
import us.zoom.proguard.ShortcutActionPayload
import us.zoom.proguard.ShortcutsRepositoryFactory
import us.zoom.proguard.WebviewServiceFactory
import us.zoom.proguard.ActionRequest
import us.zoom.proguard.CommandAction
import us.zoom.proguard.CommandPayload
import us.zoom.proguard.MessageCommandAction
import us.zoom.proguard.TextCommandAction
import us.zoom.proguard.TextMessageAction
import us.zoom.proguard.ShortcutArgs
import us.zoom.proguard.ValueHolder

class MMThreadsFragmentViewModel(inst: MessengerHolder, iNav: NavContext) : MMFileStorageViewModel(inst) {
    companion object {
        /**
         * Source retention means this marker exists only for the compiler and tools, so it adds no
         * runtime check on env values.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class EnvRestrict
        const val MODE_ONE = 1
        const val MODE_TWO = 2
        private const val TAG = "MMThreadsFragmentViewModel"
    }

    private val instance = inst
    private val navigator = iNav
    private val inputText = MutableLiveData(ValueHolder(""))
    private val chatAppEvent = ZMUnPickLiveData<Pair<Int, ChatAppInfo>>()
    private val dialogChatAppEvent = ZMUnPickLiveData<Pair<Int, ChatAppInfo>>()
    private val composeShortcuts = ZMUnPickLiveData<List<ComposeShortcut>>()
    private var composeShortcutsJob: Job? = null
    /**
     * The service is created on first use, so a reset() before any action still builds it first.
     */
    private val webviewService by lazy { WebviewServiceFactory.create(instance) }
    private val shortcutsService by lazy { ShortcutsRepositoryFactory.create(instance, navigator) }
    var isActive = false

    fun checkAuthed() {
        // The check runs in viewModelScope, so it is dropped if the view model is cleared first.
        viewModelScope.launch { checkIsSharePointChannelThenUpdateNode() }
    }

    /**
     * The method reads nodeId, not a text field. A null or blank value, such as "  ", returns true
     * and posts nothing. Any other value is posted to inputText asynchronously and the method
     * returns false.
     */
    fun checkInputEmpty(): Boolean {
        val id = nodeId.value
        val stringValue = id ?: ""
        if (stringValue.isBlank()) return true
        inputText.postValue(ValueHolder(stringValue))
        return false
    }

    /**
     * For a command, a null name, id, label, botJid or value returns early and nothing is sent,
     * and the request carries MODE_ONE whatever env is passed. For a dialog, env travels with the
     * info to dialog observers. Any other type is ignored.
     */
    fun handleComposeAction(robotJid: String, actionId: String, chatAppInfo: ChatAppInfo, @EnvRestrict env: Int = MODE_ONE) {
        when (chatAppInfo.type) {
            "command" -> webviewService.dispatch(ActionRequest(env = MODE_ONE, action = CommandAction("command", ShortcutActionPayload(chatAppInfo.name ?: return, chatAppInfo.id ?: return, null, chatAppInfo.label ?: return, ShortcutActionType.ShortcutInCompose, chatAppInfo.botJid ?: return, robotJid, chatAppInfo.value ?: return, null))))
            "dialog" -> dialogChatAppEvent.value = env to chatAppInfo
        }
    }

    fun sendTextCommand(robotJid: String, label: String?, msgText: String) {
        // The request is sent with env 3. The label fills the payload id and the message text
        // fills its name.
        webviewService.dispatch(ActionRequest(env = 3, action = TextCommandAction("command", CommandPayload(id = label, name = msgText, robotJid = robotJid))))
    }

    fun sendTextMessage(botJid: String?, actionId: String?, text: String?) {
        // A null botJid is sent as an empty string, while actionId and text pass through
        // unchanged.
        webviewService.dispatch(TextMessageAction(botJid ?: "", actionId, text))
    }

    fun dispatchMessageAction(robotJid: String, actionId: String, chatAppInfo: ChatAppInfo) {
        // This delegates with the default env, MODE_ONE.
        handleMessageAction(robotJid, actionId, chatAppInfo)
    }

    fun dispatchComposeAction(robotJid: String, actionId: String, chatAppInfo: ChatAppInfo) {
        // This delegates with the default env, MODE_ONE.
        handleComposeAction(robotJid, actionId, chatAppInfo)
    }

    /**
     * The early returns match handleComposeAction, but commands go out with env 0 and the
     * ShortcutInMessage type, and dialogs go to chatAppEvent.
     */
    fun handleMessageAction(robotJid: String, actionId: String, chatAppInfo: ChatAppInfo, @EnvRestrict env: Int = MODE_ONE) {
        when (chatAppInfo.type) {
            "command" -> webviewService.dispatch(ActionRequest(env = 0, action = MessageCommandAction("command", ShortcutActionPayload(chatAppInfo.name ?: return, chatAppInfo.id ?: return, null, chatAppInfo.label ?: return, ShortcutActionType.ShortcutInMessage, chatAppInfo.botJid ?: return, robotJid, chatAppInfo.value ?: return, null))))
            "dialog" -> chatAppEvent.value = env to chatAppInfo
        }
    }

    fun loadComposeShortcuts(sessionId: String, isGroup: Boolean, isReply: Boolean, isE2EChat: Boolean, info: ZmBuddyMetaInfo? = null) {
        composeShortcutsJob?.cancel()
        composeShortcutsJob = viewModelScope.launch {
            // Each call cancels the previous collector before launching a new one, which keeps
            // posting until the next call or until viewModelScope is cancelled.
            shortcutsService.getAllCustomizedComposeShortcuts(sessionId, isGroup)
                .map { list ->
                    list.mapNotNullTo(mutableListOf<ComposeShortcut>()) {
                        // Hidden entries are dropped before either lookup runs.
                        if (it.data.isHide) return@mapNotNullTo null
                        // Internal shortcuts come from local option items. If no item matches, the
                        // shortcut is dropped; so is a stored Custom, which is appended last below.
                        if (it.data.isInternal) {
                            // The announcement check is repeated for every internal entry in each
                            // emission.
                            val opt = LocalShortcutsOptItems.create(ShortcutArgs.create(it.data.shortcutId, isReply, info, sessionId, isE2EChat, shortcutsService.isAnnouncement(sessionId), instance, navigator))?.takeIf { item -> item != LocalShortcutsOptItems.CUSTOM }?.optItem
                                ?: return@mapNotNullTo null
                            ComposeShortcut(opt, isShortcut = true, selected = it.selected, isLocal = true)
                        } else {
                            // The optId uses the entry's position in the unfiltered list, so
                            // hidden or dropped entries still take up a slot. For example, the
                            // third entry gets 65536 + 2 = 65538.
                            val chatApp = shortcutsService.getOneChatAppShortcut(it.data.shortcutId) ?: return@mapNotNullTo null
                            // Chat app shortcuts get ids offset past the local items
                            val opt = OptItem(
                                optId = 65536 + list.indexOf(it),
                                groupId = 0,
                                innerGroupId = 0,
                                label = chatApp.robotName,
                                name = shortcutsService.getRobotDisplayName(it.data.shortcutId),
                                key = it.data.shortcutId,
                                extData = chatApp,
                            )
                            ComposeShortcut(opt, isShortcut = true, selected = it.selected, isLocal = false)
                        }
                    }
                }.map { it.toMutableList() }.map {
                    it.apply {
                        // A fresh Custom item is appended to every emitted list, so it is always
                        // last, even when no other entry survives filtering.
                        add(ComposeShortcut(LocalShortcutsOptItems.CUSTOM.optItem, isLocal = false))
                    }
                }.collect {
                    // Each emission posts a whole new list, which replaces the previous one rather
                    // than merging with it.
                    composeShortcuts.postValue(it)
                }
        }
    }

    val composeShortcutsData: ZMUnPickLiveData<List<ComposeShortcut>>
        get() = composeShortcuts
    val chatAppEventData: ZMUnPickLiveData<Pair<Int, ChatAppInfo>>
        get() = chatAppEvent
    val dialogChatAppEventData: ZMUnPickLiveData<Pair<Int, ChatAppInfo>>
        get() = dialogChatAppEvent
    /**
     * The text is exposed as LiveData so that only this class can change it.
     */
    val inputTextData: LiveData<ValueHolder<String>>
        get() = inputText
    /**
     * This is evaluated on every read, and reading it builds the shortcuts service if it does not
     * exist yet.
     */
    val isShortcutsReady get() = shortcutsService.isChatAppsShortcutsEnabled()

    fun reset() {
        webviewService.reset()
    }

    fun deleteFile(sessionId: String, nodeId: String) {
        viewModelScope.launch {
            try {
                val response = getRepository().deleteFile(sessionId, nodeId, instance)
                // The ret code is narrowed to Int, and allowEmptyRootNodeId is set to true for the
                // inherited processing. Logging happens only after processing returns.
                processFileStorageResponse(response.reqId, response.retCode.toInt(), response.errorMessage, response.oauthLink, allowEmptyRootNodeId = true)
                ZMLog.d(TAG, "deleteFile ret code ${response.retCode}")
            } catch (e: Exception) {
                // Any exception from the request or from processing is logged here and not
                // rethrown.
                ZMLog.e(TAG, "deleteFile EXCEPTION $e")
            }
        }
    }
}
