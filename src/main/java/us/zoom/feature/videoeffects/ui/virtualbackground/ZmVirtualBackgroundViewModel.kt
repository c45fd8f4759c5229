/*
 * Passes the emitter's item-change callbacks on to the fragment. The view model registers itself
 * as a listener when it is built, removes itself in onCleared, and turns each onItemChanged into
 * an emission on eventFlow. Each event is a fresh Any with no data, so a collector only learns
 * that something changed. vbUseCase is exposed so the fragment can call it directly, and Factory
 * builds the view model from a use case and an emitter.
 */
package us.zoom.feature.videoeffects.ui.virtualbackground

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.AvatarEmitter
import us.zoom.proguard.AvatarEvent
import us.zoom.proguard.AvatarEventListener
import us.zoom.proguard.VbUseCase

/**
 * ViewModel of [us.zoom.feature.videoeffects.ui.virtualbackground.ZmVirtualBackgroundFragment]
 *
 * @property vbUseCase UseCase to manage VB data.
 */
internal class ZmVirtualBackgroundViewModel(
    val vbUseCase: VbUseCase,
    val emitter: AvatarEmitter
) : ViewModel(), AvatarEventListener {

    /**
     * Event flow to notify update event
     */
    private val _eventFlow = MutableSharedFlow<Any>()
    /**
     * Read-only view of _eventFlow, so only this class can emit.
     */
    internal val eventFlow: SharedFlow<Any> = _eventFlow

    init {
        emitter.addListener(this);
    }

    override fun onCleared() {
        emitter.removeListener(this)
        super.onCleared()
    }

    /**
     * Emit event to _eventFlow
     */
    private fun refreshUI() {
        // Launched in viewModelScope so that the callback doesn't suspend; with no subscribers,
        // the emission is dropped.
        viewModelScope.launch {
            _eventFlow.emit(Any())
        }
    }

    override fun onItemChanged(item: AvatarEvent) {

        refreshUI();
    }


    class Factory(val vbUseCase: VbUseCase, val emitter: AvatarEmitter) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested modelClass is not checked; this type is always returned.
            return ZmVirtualBackgroundViewModel(vbUseCase, emitter) as T
        }
    }

    companion object {
        private const val TAG = "ZmVirtualBackgroundViewModel"
    }
}
