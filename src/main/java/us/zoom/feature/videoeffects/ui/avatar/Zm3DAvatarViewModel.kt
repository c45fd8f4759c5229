/*
 * Turns conference callbacks and avatar emitter events into a stream of AvatarUiState values for
 * the avatar screen. The view model registers itself with the callback and the emitter when it is
 * built, and unregisters in onCleared. Download callbacks tell avatarUseCase which avatar finished
 * downloading, then emit a refresh state. User actions go to the two use cases and then emit
 * refresh or dismiss states. Each state is emitted from its own viewModelScope coroutine.
 */
package us.zoom.feature.videoeffects.ui.avatar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.conference.jni.IZmConfCallback
import com.belrozo.videobox.conference.jni.ZmConfCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.ActionItem
import us.zoom.proguard.AvatarEmitter
import us.zoom.proguard.AvatarEventListener
import us.zoom.proguard.AvatarItem
import us.zoom.proguard.AvatarUiState
import us.zoom.proguard.AvatarUseCase
import us.zoom.proguard.CustomAvatarUseCase

class Zm3DAvatarViewModel(
    val avatarUseCase: AvatarUseCase,
    val cusAvatarUseCase: CustomAvatarUseCase,
    val callback: ZmConfCallback,
    val emitter: AvatarEmitter,
) : ViewModel(), IZmConfCallback,
    AvatarEventListener {
    /**
     * Created with default settings, so there is no replay: states emitted while nothing collects
     * are dropped rather than replayed later.
     */
    private val events = MutableSharedFlow<AvatarUiState>()
    val uiEvents: SharedFlow<AvatarUiState> = events

    /**
     * These registrations are undone in onCleared. Without that, the callback and the emitter
     * would keep a cleared view model alive.
     */
    init {
        callback.registerOuterListener(this)
        emitter.addListener(this)
    }

    class Factory(
        val avatarUseCase: AvatarUseCase,
        val cusAvatarUseCase: CustomAvatarUseCase,
        val callback: ZmConfCallback,
        val emitter: AvatarEmitter,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return Zm3DAvatarViewModel(avatarUseCase, cusAvatarUseCase, callback, emitter) as T
        }
    }

    private fun refreshUI() {
        viewModelScope.launch {
            events.emit(AvatarUiState(refresh = true))
        }
    }

    override fun launchCreateAvatarUI(item: AvatarItem?) {
        ZMLog.d(TAG, "launchCreateAvatarUI(), item=$item")
        viewModelScope.launch {
            // A null item opens the creation UI with no initial type or index selected.
            item?.let {
                events.emit(
                    AvatarUiState(
                        visible = true,
                        initItemType = it.type(),
                        initItemIndex = it.index(),
                    )
                )
            } ?: events.emit(AvatarUiState(visible = true))
        }
    }

    override fun onAvatarItemChanged(item: AvatarItem) {
        refreshUI()
    }

    override fun onAvatarItemDownloaded(item: AvatarItem) {
        refreshUI()
    }

    override fun onCustom3DAvatarAllElementsInDefaultComponentDownloaded(result: Boolean) {
        ZMLog.d(TAG, "onCustom3DAvatarAllElementsInDefaultComponentDownloaded() called, " + "result=" + result)
        // Only a successful download opens the creation UI. The refresh below is emitted whether
        // or not it succeeded.
        if (result) {
            launchCreateAvatarUI()
        }
        refreshUI()
    }

    override fun onCustom3DAvatarAllElementsInAvatarDownloaded(result: Boolean, type: Int, index: Int) {
        ZMLog.d(
                TAG, "onCustom3DAvatarAllElementsInDefaultComponentDownloaded() called, " +
                "result=" + result + ", type=" + type + ", index=" + index
        )
        if (result) {
            // A successful download is recorded through the use case before the refresh, so the
            // refreshed UI can show the new state.
            avatarUseCase.onAvatarDownloaded(type, index)
        }
        refreshUI()
    }

    override fun onFaceMakeupDataDownloaded(result: Boolean, type: Int, index: Int, category: Int) {
        // Only callbacks whose category equals 5 are handled. Any other category returns before
        // logging, recording or refreshing.
        if (category != 5) {
            return
        }
        ZMLog.d(
                TAG, "onFaceMakeupDataDownloaded() called with: result = [" + result
                + "], type = [" + type + "]" + ", index = [" + index + "]" + ", category = [" + category + "]"
        )
        if (result) {
            avatarUseCase.onAvatarDownloaded(type, index)
        }
        refreshUI()
    }

    override fun onCleared() {
        callback.unregisterOuterListener(this)
        emitter.removeListener(this)
        super.onCleared()
    }

    /**
     * The hide state and the refresh are emitted from two separate coroutines.
     */
    fun dismissAvatarActions() {
        viewModelScope.launch {
            events.emit(AvatarUiState(showActions = false))
        }
        refreshUI()
    }

    fun deleteCustomAvatar(item: AvatarItem): Boolean =
            cusAvatarUseCase.deleteAvatar(item).also {
                avatarUseCase.refreshAvatars()
                refreshUI()
            }

    fun applyAvatar(item: AvatarItem): Boolean {
        return avatarUseCase.useAvatar(item)
    }

    fun removeAvatar(item: AvatarItem): Boolean {
        return avatarUseCase.removeItem(item)
    }

    /**
     * Returns false only for non-editable items and true otherwise. Apply and Remove are always
     * offered, and Delete only when isDeletable, so the menu holds two or three entries. Each
     * entry runs its operation and then dismisses the menu.
     */
    fun showAvatarActions(item: AvatarItem): Boolean {
        if (!item.isEditable) return false
        val list = mutableListOf<ActionItem>().apply {
            add(ActionItem.ApplyAction { item2 -> applyAvatar(item2); dismissAvatarActions() })
            if (avatarUseCase.isDeletable) {
                add(ActionItem.DeleteAction { item2 -> deleteCustomAvatar(item2); dismissAvatarActions() })
            }
            add(ActionItem.RemoveAction { item2 -> removeAvatar(item2); dismissAvatarActions() })
        }
        // The state carries the item, its actions and a callback that dismisses the menu without
        // running any action.
        if (list.size > 0) viewModelScope.launch {
            events.emit(
                    AvatarUiState(
                            showActions = true,
                            avatarActionEvent = Zm3DAvaterActionState(
                                    item,
                                    list
                            ) { dismissAvatarActions() })
            )
        }
        return true
    }

    companion object {
        private const val TAG = "Zm3DAvatarViewModel"
    }
}
