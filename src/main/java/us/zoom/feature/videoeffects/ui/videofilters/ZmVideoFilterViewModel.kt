/*
 * Turns filter and face-makeup events into UI refresh signals. Construction subscribes to both the
 * conference callback and the avatar emitter, and onCleared detaches from both. Every handled
 * event ends in refreshUI, which emits a new token; observers reload on each token rather than
 * reading data from it.
 */
package us.zoom.feature.videoeffects.ui.videofilters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.conference.jni.IZmConfCallback
import com.belrozo.videobox.conference.jni.ZmConfCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.AvatarEventEmitter
import us.zoom.proguard.AvatarEventListener
import us.zoom.proguard.AvatarSelectEvent
import us.zoom.proguard.VideoFilterUseCase

class ZmVideoFilterViewModel(
    val vfUseCase: VideoFilterUseCase,
    val callback: ZmConfCallback,
    val emitter: AvatarEventEmitter,
) : ViewModel(), IZmConfCallback, AvatarEventListener {

    companion object {
        private const val TAG = "ZmVideoFilterViewModel"
    }

    /**
     * No replay buffer: a token emitted while nobody collects is dropped, so observers must be
     * collecting before events arrive.
     */
    private val mutableFlow = MutableSharedFlow<Any>()
    val flow: SharedFlow<Any> = mutableFlow

    init {
        callback.registerOuterListener(this)
        emitter.addListener(this)
    }

    // Emits a fresh token so observers reload the filter list.
    private fun refreshUI() {
        viewModelScope.launch { mutableFlow.emit(Any()) }
    }

    override fun onFilterItemAdded(item: AvatarSelectEvent) {
        refreshUI()
    }

    override fun onFilterItemRemoved(item: AvatarSelectEvent) {
        refreshUI()
    }

    override fun onFaceMakeupDataDownloaded(result: Boolean, index: Int, id: Int, category: Int) {
        // Other categories are ignored; for category 1 the item is updated only on success, but
        // the list refreshes either way.
        if (category == 1) {
            ZMLog.d(TAG, "onFaceMakeupDataDownloaded() called with: " +
                "result = [$result], type = [$index], index = [$id], category = [$category]")
            if (result) {
                vfUseCase.updateFaceMakeupItem(index, id)
            }
            refreshUI()
        }
    }

    override fun onCleared() {
        callback.unregisterOuterListener(this)
        emitter.removeListener(this)
        super.onCleared()
    }

    class Factory(
        val vfUseCase: VideoFilterUseCase,
        val callback: ZmConfCallback,
        val emitter: AvatarEventEmitter,
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is not checked; the cast holds only when the requested class is this view
         * model.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ZmVideoFilterViewModel(vfUseCase, callback, emitter) as T
    }
}
