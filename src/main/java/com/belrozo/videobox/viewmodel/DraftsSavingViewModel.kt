/*
 * Debounces text-change notifications. Each notifyTextChanged call cancels the pending job and
 * starts a new one. A burst of calls therefore yields a single textChangedLive event, posted one
 * second after the last call. cancelNotify drops a pending event without posting it.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DraftsSavingViewModel : ViewModel() {

    companion object {
        private const val DEBOUNCE_MS = 1000L
    }

    private var notifyJob: Job? = null

    private val textChangedEvent = MutableLiveData<Unit>()
    val textChangedLive: LiveData<Unit> = textChangedEvent

    fun notifyTextChanged() {
        // A call at 0 ms and another at 600 ms produce one event, at 1600 ms.
        notifyJob?.cancel()
        notifyJob = viewModelScope.launch {
            delay(DEBOUNCE_MS)
            // postValue is used because the value is set from inside a coroutine.
            textChangedEvent.postValue(Unit)
        }
    }

    fun cancelNotify() {
        notifyJob?.cancel()
        notifyJob = null
    }

}
