/*
 * Holds the state of a drafts screen as LiveData: the draft list, empty and loading flags, an
 * error type, and delete, edit and send events keyed by the caller's session and thread ids. Each
 * request method launches a coroutine in viewModelScope, posts loading true, queries the
 * repositories, posts results and then posts loading false, including on every early return. Each
 * method returns its Job so the caller can cancel or await it. Loading the list also uses the
 * messenger holder to request data for draft threads that are not yet present locally.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.ThreadDataProvider
import com.belrozo.videobox.ptapp.mm.ZoomMessage
import com.belrozo.videobox.ptapp.mm.ZoomMessenger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.ChatInfoRepository
import us.zoom.proguard.DraftItem
import us.zoom.proguard.DraftsRepository
import us.zoom.proguard.JidUtils
import us.zoom.proguard.MessengerHolder

class DraftsViewModel(
    private val draftsRepository: DraftsRepository,
    private val chatInfoRepository: ChatInfoRepository,
    inst: MessengerHolder,
) : ViewModel() {

    private val zoomInstance = inst

    private val draftsList = MutableLiveData<List<DraftItem>>()
    val draftsListLive: LiveData<List<DraftItem>> = draftsList

    private val deleteEvent = MutableLiveData<Pair<String?, String?>>()
    val deleteEventLive: LiveData<Pair<String?, String?>> = deleteEvent

    private val editEvent = MutableLiveData<Pair<String?, String?>>()
    val editEventLive: LiveData<Pair<String?, String?>> = editEvent

    private val sendEvent = MutableLiveData<Pair<String?, String?>>()
    val sendEventLive: LiveData<Pair<String?, String?>> = sendEvent

    private val emptyState = MutableLiveData<Boolean>()
    val emptyStateLive: LiveData<Boolean> = emptyState

    private val loadingState = MutableLiveData<Boolean>()
    val loadingStateLive: LiveData<Boolean> = loadingState

    private val errorType = MutableLiveData<DraftsErrorType>()
    val errorTypeLive: LiveData<DraftsErrorType> = errorType

    /**
     * Posts editEvent only after checking that the draft's target exists. A draft without a thread
     * needs its session to exist. A draft with a thread needs fetchThreadIfNeeded to succeed. A
     * failure posts the matching error instead of the event.
     */
    fun requestToEdit(sessionId: String?, threadId: String?): Job {
        return viewModelScope.launch {
            loadingState.postValue(true)
            val draftItem = draftsRepository.getDraftItem(sessionId, threadId)
            // An unknown draft ends silently: no error and no event, only loading cleared.
            if (draftItem == null) {
                loadingState.postValue(false)
                return@launch
            }
            if (JidUtils.isEmpty(draftItem.threadId)) {
                val hasSession = draftsRepository.sessionExists(draftItem.sessionId)
                if (!hasSession) {
                    errorType.postValue(DraftsErrorType.NoSession)
                    loadingState.postValue(false)
                    return@launch
                }
            } else {
                val hasThread = draftsRepository.fetchThreadIfNeeded(draftItem.sessionId, draftItem.threadId, draftItem.createdTime)
                if (!hasThread) {
                    errorType.postValue(DraftsErrorType.NoThread)
                    loadingState.postValue(false)
                    return@launch
                }
            }
            // The event carries the ids the caller passed, not the ids read from the draft.
            editEvent.postValue(Pair(sessionId, threadId))
            loadingState.postValue(false)
        }
    }

    /**
     * deleteEvent is posted only when the repository reports success. The empty flag is recomputed
     * from the repository count either way.
     */
    fun requestToDelete(sessionId: String?, threadId: String?, createdTime: Long): Job {
        return viewModelScope.launch {
            loadingState.postValue(true)
            val deleted = draftsRepository.deleteDraft(sessionId, threadId, createdTime)
            if (deleted) {
                deleteEvent.postValue(Pair(sessionId, threadId))
            }
            val draftCount = draftsRepository.getDraftCount()
            // A count of 0 posts true. A count of 3 posts false.
            emptyState.postValue(draftCount <= 0)
            loadingState.postValue(false)
        }
    }

    /**
     * Follows the same pattern as deletion: sendEvent fires only on success, and the empty flag is
     * always refreshed.
     */
    fun requestToSend(sessionId: String?, threadId: String?): Job {
        return viewModelScope.launch {
            loadingState.postValue(true)
            val draftSent = draftsRepository.sendDraft(sessionId, threadId)
            if (draftSent) {
                sendEvent.postValue(Pair(sessionId, threadId))
            }
            val draftCount = draftsRepository.getDraftCount()
            emptyState.postValue(draftCount <= 0)
            loadingState.postValue(false)
        }
    }

    /**
     * Rebuilds the visible list from the repository after a fixed one-second wait. If getDraftList
     * returns null, the previous list and empty flag stay unchanged.
     */
    fun loadDraftsList(): Job {
        return viewModelScope.launch {
            loadingState.postValue(true)
            delay(1000)
            val drafts = draftsRepository.getDraftList() ?: run {
                loadingState.postValue(false)
                return@launch
            }
            val tempDrafts = mutableListOf<DraftItem>()
            drafts.forEach { draft ->
                if (!chatInfoRepository.isSessionValid(draft.sessionId)) {
                    return@forEach
                }
                tempDrafts.add(draft)
                // A thread draft stays in the list even when its message is missing. The request's
                // result is not awaited, so the draft is shown whether or not the fetch succeeds.
                if (!JidUtils.isEmpty(draft.threadId)) {
                    // If the messenger or its provider is null, the safe calls skip the request
                    // entirely.
                    val zoomMessenger: ZoomMessenger? = zoomInstance.zoomMessenger
                    val threadDataProvider: ThreadDataProvider? = zoomMessenger?.threadDataProvider
                    val zoomMessage: ZoomMessage? =
                        threadDataProvider?.getMessagePtr(draft.sessionId, draft.threadId)
                    // Thread not loaded locally yet: request its data
                    if (zoomMessage == null) {
                        threadDataProvider?.getThreadData(
                            draft.sessionId,
                            1,
                            draft.threadId,
                            draft.createdTime,
                            2
                        )
                    }
                }
            }
            draftsList.postValue(tempDrafts.toList())
            // tempDrafts is never null here, so this is true exactly when every draft was filtered
            // out or the list was empty.
            emptyState.postValue(tempDrafts.isNullOrEmpty())
            loadingState.postValue(false)
        }
    }

    /**
     * Posted by requestToEdit: NoSession for a draft with no thread whose session is gone, and
     * NoThread for a draft whose thread could not be fetched.
     */
    enum class DraftsErrorType {
        NoSession,
        NoThread
    }

}
