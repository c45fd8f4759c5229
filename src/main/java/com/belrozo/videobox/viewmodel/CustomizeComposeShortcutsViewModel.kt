/*
 * Loads a session's customized compose-box shortcuts from a lazily created repository, turns them
 * into displayable ComposeShortcut items and publishes them through LiveData. Saving and resetting
 * the shortcut configuration run as coroutines in viewModelScope, and each repository emission is
 * posted to the update or reset LiveData. Results are posted with postValue, so the flows may emit
 * on any thread. The refresh LiveData adds a messenger UI listener only while it has active
 * observers.
 */
package com.belrozo.videobox.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.model.ZmBuddyMetaInfo
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import com.belrozo.videobox.view.adapter.composeBox.vos.LocalShortcutsOptItems
import com.belrozo.videobox.view.mm.MMMessageItem
import java.lang.ref.WeakReference
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import us.zoom.proguard.ComposeShortcut
import us.zoom.proguard.ICustomizeComposeShortcutsRepository
import us.zoom.proguard.MessengerHolder
import us.zoom.proguard.OptItem
import us.zoom.proguard.ShortcutArgs
import us.zoom.proguard.NavContext
import us.zoom.proguard.ShortcutsRepositoryFactory

/**
 * Exposes compose-box shortcuts and the results of updating, resetting and refreshing them as
 * LiveData, backed by an ICustomizeComposeShortcutsRepository.
 */
class CustomizeComposeShortcutsViewModel(
    application: Application,
    private val inst: MessengerHolder,
    private val iNav: NavContext
): AndroidViewModel(application) {

    /**
     * MutableLiveData that adds the given listener to the messenger's listener manager when it
     * gains its first active observer and removes it when it loses its last one.
     */
    class MessengerListenerLiveData<T>(
        private val mUICallbackListener: WeakReference<SimpleZoomMessengerUIListener>,
        private val inst: MessengerHolder
    ): MutableLiveData<T>() {

        public override fun onActive() {
            // If the weakly held listener has been collected, nothing is added and the LiveData
            // still becomes active.
            mUICallbackListener.get()?.let{ listener ->
                inst.messengerUIListenerMgr.addListener(listener)
            }
            super.onActive()
        }

        public override fun onInactive() {
            // Mirrors onActive, so the listener is held by the manager only while this LiveData is
            // observed.
            mUICallbackListener.get()?.let{ listener ->
                inst.messengerUIListenerMgr.removeListener(listener)
            }
            super.onInactive()
        }
    }

    /**
     * Receives a whole new list from each emission collected in getShortcuts.
     */
    private val customizedComposeShortcutsLiveData by lazy {

        MutableLiveData<List<ComposeShortcut>>()
    }

    private val updateComposeShortcutsResult by lazy {
        MutableLiveData<Boolean>()
    }

    private val resetComposeShortcutResult by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Reading uiCallbackListener here creates mUICallbackListener, which this ViewModel then holds
     * strongly, so the WeakReference stays set for as long as the ViewModel exists.
     */
    private val refreshComposeShortcuts by lazy {
        MessengerListenerLiveData<Pair<String, Int>>(WeakReference(uiCallbackListener), inst)
    }

    /**
     * Built on first use; every repository call below goes through the repository getter, which
     * returns this instance.
     */
    private val mService: ICustomizeComposeShortcutsRepository by lazy {
        ShortcutsRepositoryFactory.create(inst, iNav)
    }

    /**
     * Held in a field so the listener outlives the WeakReference given to refreshComposeShortcuts.
     */
    private val mUICallbackListener: SimpleZoomMessengerUIListener by lazy {
        ModelUICallbackListener(this)
    }

    private val uiCallbackListener: SimpleZoomMessengerUIListener
        get() = mUICallbackListener

    fun getCustomizedComposeShortcuts(): MutableLiveData<List<ComposeShortcut>> {
        return customizedComposeShortcutsLiveData
    }

    val repository: ICustomizeComposeShortcutsRepository
        get() = mService

    fun getRefreshResult(): MutableLiveData<Pair<String, Int>> {
        return refreshComposeShortcuts
    }

    fun getResetResult(): MutableLiveData<Boolean> {
        return resetComposeShortcutResult
    }

    fun getUpdateResult(): MutableLiveData<Boolean> {
        return updateComposeShortcutsResult
    }

    /**
     * Packs the request id and result code into a Pair for observers of getRefreshResult.
     */
    private fun postRefreshResult(requestId: String, resultCode: Int) {
        getRefreshResult().postValue(Pair(requestId, resultCode))
    }

    fun getBuddyMetaInfo(sessionId: String, isGroup: Boolean): ZmBuddyMetaInfo? =
        repository.getBuddyMetaInfo(sessionId, isGroup)

    fun createMessageItem(sessionId: String, threadId: String, isGroup: Boolean, zmBuddyMetaInfo: ZmBuddyMetaInfo?, context: Context): MMMessageItem? =
        repository.createChatMessageItem(sessionId, threadId, isGroup, zmBuddyMetaInfo, context)

    /**
     * true asks the repository for a fresh id; false reuses the current one.
     */
    fun getShortcutRequestId(isNewRequest: Boolean): String = when (isNewRequest) {
        true -> repository.regenerateRequestId()
        false -> repository.getRequestId()
    }

    /**
     * Collects the repository flow for the session and posts one converted list per emission; the
     * collection lasts as long as viewModelScope.
     */
    fun getShortcuts(sessionId: String, isGroup: Boolean, isReply: Boolean, isE2EChat: Boolean, buddyMetaInfo: ZmBuddyMetaInfo? = null) {
        viewModelScope.launch {
            repository
                .getAllCustomizedComposeShortcuts(sessionId, isGroup).map {
                    // Each emission gets a new list; entries that yield no item are dropped, so
                    // the posted list can be shorter than the source.
                    mutableListOf<ComposeShortcut>().also{ list ->
                        it.forEach{ shortcut ->
                            var optItem: ComposeShortcut? = null
                            val isHide: Boolean = shortcut.data.isHide
                            val isDisabled: Boolean = shortcut.isDisabled
                            val isInternal: Boolean = shortcut.data.isInternal
                            // Internal shortcuts are built locally from their id and the chat
                            // context; when no item or optItem results, the entry is skipped.
                            if (shortcut.data.isInternal) {
                                LocalShortcutsOptItems.create(
                                    ShortcutArgs.create(
                                        shortcut.data.shortcutId,
                                        isReply,
                                        buddyMetaInfo,
                                        sessionId,
                                        isE2EChat,
                                        repository.isAnnouncement(sessionId),
                                        inst,
                                        iNav,
                                    )
                                )?.optItem?.let{ item ->
                                    item.shortcutId = shortcut.data.shortcutId
                                    optItem = ComposeShortcut(item, isHide = isHide, isDisabled = isDisabled, isInternal = isInternal)
                                }
                            } else {
                                // Other shortcuts are looked up by id, and a null lookup skips the
                                // entry.
                                repository.getOneChatAppShortcut(shortcut.data.shortcutId)?.let { oneShortcut ->
                                    // chat app items get ids from 0x10000 upwards, by their position in the list
                                    val optItemId = 65536 + it.indexOf(
                                        shortcut
                                    )
                                    val name = oneShortcut.robotName
                                    val displayName =
                                        repository.getRobotDisplayName(oneShortcut.robotJid)
                                    val shortcutId = shortcut.data.shortcutId
                                    val item = OptItem(
                                        optItemId,
                                        0,
                                        0,
                                        name,
                                        displayName,
                                        shortcutId
                                    )
                                    // The hide, disabled and internal flags are copied from the
                                    // source entry unchanged.
                                    optItem = ComposeShortcut(item, isHide = isHide, isDisabled = isDisabled, isInternal = isInternal)
                                }
                            }
                            optItem?.also{ options -> list.add(options) }
                        }
                    }
                }
                .collect {
                    getCustomizedComposeShortcuts().postValue(it)
                }
        }
    }

    /**
     * Saves the order and hide state of the enabled shortcuts; disabled ones are left out of the
     * request.
     */
    fun updateScrollableCustomizedComposeShortcuts(shortcuts: List<ComposeShortcut>, requestId: String) {
        viewModelScope.launch {
            val builder = IMProtos.ChatAppsCustomizedComposeShortcuts.newBuilder()
            val items = shortcuts
                .filter{ it.isDisabled == false }
                .map { shortcut ->
                    // a shortcut without an id stops the whole update
                    if (shortcut.optItem.shortcutId.isNullOrBlank()) {
                        // cancel() stops this launched coroutine, and the return exits it, so
                        // nothing is sent and no update result is posted.
                        cancel()
                        return@launch
                    }
                    IMProtos.CustomizedComposeShortcutItem.newBuilder()
                        .setShortcutId(shortcut.optItem.shortcutId)
                        .setIsHide(shortcut.isHide)
                        .setIsInternal(shortcut.isInternal)
                        .build()
                }
            // Items keep the order of the input list after filtering.
            val lite = builder.addAllCustomizedComposeShortcuts(items).build()

            // Every result the repository flow emits is posted as its isSuccess flag.
            repository.updateScrollableCustomizedComposeShortcutsConfig(lite, requestId).collect{
                getUpdateResult().postValue(it.isSuccess)
            }
        }
    }

    /**
     * Returns whatever the repository reports for the session's group status.
     */
    fun checkSession(sessionId: String): Boolean =
        repository.isGroupSession(sessionId)

    /**
     * Each emitted reset result is posted to getResetResult as its isSuccess flag.
     */
    fun resetScrollableCustomizedComposeShortcuts() {
        viewModelScope.launch {
            repository.resetScrollableCustomizedComposeShortcutsConfig().collect { getResetResult().postValue(it.isSuccess) }
        }
    }
}
