/*
 * Backs a per-session list of folders and files: it runs paged web searches through
 * MMFileSearchRepository and keeps the folder and file lists in LiveData that
 * FilesContentRepository writes into. Those two lists are merged into fileItems, and
 * publishSearchResults turns them into adapter rows with section headers, a loading row and a
 * retention row, according to the current sort type. loadListData is the entry point: a first load
 * resets paging and starts from the root folder, while later calls continue from searchAfter until
 * both hasMore flags are false. Messenger and file-storage callbacks for the current session patch
 * single entries in the repository, so the list changes without a new search. Listeners are
 * registered in init and removed in onCleared.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.model.ZmFolder
import com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.ptapp.SearchContentResultSortType
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import com.belrozo.videobox.repository.FilesContentRepository
import com.belrozo.videobox.repository.MMFileSearchRepository
import com.belrozo.videobox.util.ZmTimedChatHelper
import com.belrozo.videobox.view.mm.MMSearchFilterParams
import com.belrozo.videobox.view.mm.MMZoomFile
import com.belrozo.videobox.viewmodel.MMFileStorageViewModel.Companion.CommonErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.ExhaustiveUtils
import us.zoom.proguard.JidUtils
import us.zoom.proguard.LocaleHelper
import us.zoom.proguard.MessengerHolder
import us.zoom.proguard.Resource
import us.zoom.proguard.SessionFileItem
import us.zoom.proguard.SessionFilesAdapter

/**
 * Search results and live callbacks both end up as changes to the folders and files LiveData, so
 * the UI only ever observes searchResults and emptyState.
 */
class MMSessionFilesViewModel(
    zmMessengerInst: MessengerHolder
) : MMFileStorageViewModel(zmMessengerInst) {

    companion object {
        private const val TAG2 = "MMSessionFilesViewModel"
    }

    private val messengerInst = zmMessengerInst
    /**
     * Timestamps of web searches still in flight. reset clears the set, so searchWithFilter drops
     * any response to a search started before a reload.
     */
    private val pendingRequestIds = hashSetOf<Long>()

    // those things that used by the search new
    private val filesRepository = FilesContentRepository(zmMessengerInst)
    /**
     * Final adapter rows wrapped in Resource: publishSearchResults posts success, and the catch in
     * searchWithFilter posts an error that keeps the previous data.
     */
    private val searchResults =
        MediatorLiveData<Resource<List<SessionFilesAdapter.Data.Item>>>()
    /**
     * Folders followed by files, rebuilt whenever either source list changes.
     */
    private val fileItems = MediatorLiveData<List<SessionFileItem>>()
    /**
     * Set to true when a first load starts, and back to false when a search response is accepted.
     */
    private val isLoading = MutableLiveData<Boolean>()
    /**
     * True whenever isLoading or the inherited loading flag is true.
     */
    private val emptyState = MediatorLiveData<Boolean>()
    /**
     * Chooses both the numeric sort flag sent with each search and the header grouping in
     * publishSearchResults; setSessionId sets its starting value from the stored allFilesSortType.
     */
    private val sortType = MutableStateFlow(SearchContentResultSortType.MOST_RELEVANT)
    val sortTypeState: StateFlow<SearchContentResultSortType> = sortType

    /**
     * Stays -1 until NotifyOutdatedHistoryRemoved stores an erase time; it is handed to the
     * repository in initLiveData.
     */
    private val lastRequestTime = MutableStateFlow<Long>(-1)
    /**
     * When this is 0, reset enables the folder phase, and setSessionId picks session-dependent
     * sort defaults. It is also passed to every web search.
     */
    private var filtersType = 0
    /**
     * Paging cursor taken from the last accepted response; reset empties it so the next search
     * starts from the first page.
     */
    private var searchAfter = ""
    /**
     * Also passed as isFirstSearch: while true, search results go to the folder list, and once
     * false, results are treated as file pages.
     */
    private var hasMoreFiles = true
    private var hasMoreSearchResults = true
    /**
     * Set only by selectFolder. Once true, first loads search the chosen folder directly, and
     * onGetRootNodeInfo no longer replaces the current folder.
     */
    private var folderSelected = false

    private val folders = MutableLiveData<List<ZmFolder>>()
    private val files = MutableLiveData<List<MMZoomFile>>()
    private val loadingMore = MutableLiveData<Boolean>()
    /**
     * Used as the initial filterParams value; getDefaultFilterParams returns this same instance.
     */
    private val defaultFilterParams = MMSearchFilterParams().apply {
        filtersType = 0
        fileType = 1
        setIgnoreSelectedSession(true) // by default, ignore this
    }

    /**
     * Given a value in init, so continueToSearchCall can read it with !!.
     */
    private val filterParams = MutableLiveData<MMSearchFilterParams>()

    private val fileIntegrationListener: EmbeddedFileIntegrationUICallback.IEmbeddedFileIntegrationUICallbackListener =
        object : EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {

            // The root node id becomes the current folder only if the user has not picked a
            // folder, the result is for this session, the id is non-empty and no folder id is set
            // yet. postValue lets this callback run off the main thread.
            override fun onGetRootNodeInfo(result: PTAppProtos.FileStorageGetRootNodeInfoResult?) {
                val sessionId = result?.sessionId
                val nodeId = result?.rootNodeInfo?.rootNodeId
                if (!folderSelected && sessionIdFlow.value == sessionId &&
                    !nodeId.isNullOrEmpty() && rootFolder.value?.id.isNullOrBlank()
                ) {
                    getRootFolderMutable.postValue(
                        ZmFolder(nodeId)
                    )
                }
            }
        }

    private val messengerUIListener: IZoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {

        override fun Indicate_QuerySessionFilesResponse(
            reqId: String,
            session: String,
            result: Int,
            files: List<String>?,
            erase_time: Long,
            timestamp: Long
        ) {
            // Only logs; session file queries have no effect on this list.
            ZMLog.d(TAG2, "call back Indicate_QuerySessionFilesResponse $reqId")
        }

        // Dispatches on action and nodetype. For nodetype 1 the repository's file methods are
        // called, and for nodetype 2 its folder methods. The string passed with each file update
        // records the cause, and the trailing flag tells the repository whether the list is sorted
        // by name.
        override fun Indicate_ThirdPartyFileStorageEvent(resp: IMProtos.FileEventInfoRsp) {
            ZMLog.d(TAG2, "sam call back Indicate_ThirdPartyFileStorageEvent ${resp.action}")
            val sessionId = resp.sessionId
            // Events without a session, or for another session, are dropped.
            if (sessionId.isNullOrBlank() || resp.sessionId != sessionIdFlow.value) {
                return
            }
            when (resp.action) {
                0 -> {
                    when (resp.nodetype) {
                        1 -> {
                            filesRepository.updateOrAddOrDeleteContentFile(
                                resp.fileId,
                                sessionIdFlow.value,
                                "ZoomMSGNotifyAction_RenameFile",
                                sortType.value == SearchContentResultSortType.NAME_A_TO_Z
                            )
                        }
                        2 -> {
                            filesRepository.renameFolder(resp.name, resp.fileId)
                        }
                    }
                }
                1 -> {
                    when (resp.nodetype) {
                        1 -> {
                            filesRepository.deleteContentFile(resp.fileId)
                        }
                        2 -> {
                            filesRepository.deleteContentFolder(resp.fileId)
                        }
                    }
                }
                7 -> {
                    when (resp.nodetype) {
                        1 -> {
                            filesRepository.updateOrAddOrDeleteContentFile(
                                resp.fileId,
                                sessionIdFlow.value,
                                "ZoomMsgNotifyAction_EditFile",
                                sortType.value == SearchContentResultSortType.NAME_A_TO_Z
                            )
                        }
                    }
                }
                3 -> {
                    when (resp.nodetype) {
                        1 -> {
                            filesRepository.updateOrAddOrDeleteContentFile(
                                resp.fileId,
                                sessionIdFlow.value,
                                "ZoomMsgNotifyAction_AddFile",
                                sortType.value == SearchContentResultSortType.NAME_A_TO_Z
                            )
                        }
                        2 -> {
                            filesRepository.addFolder(resp.name, resp.fileId)
                        }
                    }
                }
                // A move affects this list only relative to the folder on screen. Moving into it
                // adds or updates the entry, and moving out of it removes the id from both the
                // file and folder lists, because the node type is not checked here.
                15 -> {
                    // move the file to different folders
                    val currentFolder = rootFolder.value?.id
                    if (currentFolder.isNullOrBlank()) {
                        return
                    }
                    if (currentFolder == resp.parentId) {
                        filesRepository.updateOrAddOrDeleteContentFile(
                            resp.fileId,
                            sessionIdFlow.value,
                            "ZoomMSGNotifyAction_MoveFile",
                            sortType.value == SearchContentResultSortType.NAME_A_TO_Z
                        )
                    } else if (currentFolder == resp.originalParentId) {
                        filesRepository.deleteContentFile(resp.fileId)
                        filesRepository.deleteContentFolder(resp.fileId)
                    }
                }
                else -> {
                    // ignore other actions
                }
            }
        }

        // Only events for the current session with a non-null fileId reach
        // onIndicateFileActionStatus.
        override fun Indicate_FileActionStatus(
            actionType: Int,
            fileId: String?,
            userJid: String?,
            userId: String?,
            sessionId: String?,
            extraInfo: String?
        ) {
            ZMLog.d(TAG2, "call back Indicate_FileActionStatus")
            if (sessionId != sessionIdFlow.value) {
                // dropped those we don't care about
                return
            }
            fileId?.let { xfileId ->
                onIndicateFileActionStatus(actionType, xfileId)
            }
        }

        override fun Indicate_FileShared(
            reqID: String,
            fileId: String?,
            sharee: String,
            newSession: String,
            newMsgXmppID: String,
            result: Int
        ) {
            ZMLog.d(TAG2, "call back Indicate_FileShared")
            // A non-zero result is treated as a failed share and leaves the list unchanged; the
            // same rule applies to the result-bearing callbacks below.
            if (result != 0) {
                return
            }
            fileId?.let {
                filesRepository.updateOrAddOrDeleteContentFile(it, sessionIdFlow.value, "Indicate_FileShared")
            }
        }

        override fun Indicate_FileUnshared(
            reqId: String,
            fileId: String?,
            result: Int
        ) {
            ZMLog.d(TAG2, "call back Indicate_FileUnshared")
            if (result != 0) {
                return
            }
            fileId?.let {
                filesRepository.updateOrAddOrDeleteContentFile(it, sessionIdFlow.value, "Indicate_FileUnshared")
            }
        }

        // No session check is made here; the repository gets the current session id and decides
        // whether to add, update or delete.
        override fun Indicate_NewFileSharedByOthers(fileId: String?) {
            ZMLog.d(TAG2, "call back Indicate_NewFileSharedByOthers")
            // new file or updated file
            fileId?.let {
                filesRepository.updateOrAddOrDeleteContentFile(
                    it,
                    sessionIdFlow.value,
                    "Indicate_NewFileSharedByOthers"
                )
            }
        }

        // Every progress callback refreshes the entry, whatever its result.
        override fun FT_DownloadByFileID_OnProgress(reqId: String, fileId: String?, p2: Int, type: Int, result: Int) {
            ZMLog.d(TAG2, "call back FT_DownloadByFileID_OnProgress")
            fileId?.let {
                filesRepository.updateOrAddOrDeleteContentFile(
                    it,
                    sessionIdFlow.value,
                    "FT_DownloadByFileID_OnProgress"
                )
            }
        }

        override fun Indicate_PreviewDownloaded(reqId: String, fileId: String?, result: Int) {
            ZMLog.d(TAG2, "call back Indicate_PreviewDownloaded $fileId $reqId $result")
            if (result != 0) {
                return
            }
            fileId?.let {
                filesRepository.updateOrAddOrDeleteContentFile(
                    it,
                    sessionIdFlow.value,
                    "Indicate_PreviewDownloaded"
                )
            }
        }

        override fun Indicate_FileDownloaded(reqID: String, fileId: String?, result: Int) {
            ZMLog.d(TAG2, "call back Indicate_FileDownloaded")
            if (result != 0) {
                return
            }
            fileId?.let {
                filesRepository.updateOrAddOrDeleteContentFile(
                    it,
                    sessionIdFlow.value,
                    "Indicate_FileDownloaded"
                )
            }
        }

        override fun Indicate_FileAttachInfoUpdate(reqID: String, fileId: String?, result: Int) {
            ZMLog.d(TAG2, "call back Indicate_FileAttachInfoUpdate")
            if (result != 0) {
                return
            }
            fileId?.let {
                filesRepository.updateOrAddOrDeleteContentFile(
                    it,
                    sessionIdFlow.value,
                    "Indicate_FileAttachInfoUpdate"
                )
            }
        }

        // The id is removed from both lists, since it may name either a file or a folder.
        override fun Indicate_FileDeleted(reqID: String, fileId: String?, result: Int) {
            ZMLog.d(TAG2, "call back Indicate_FileDeleted")
            if (result != 0) {
                return
            }
            fileId?.let {
                filesRepository.deleteContentFile(it)
                filesRepository.deleteContentFolder(it)
            }
        }

        override fun Indicate_RenameFileResponse(result: Int, reqId: String, fileId: String?, newName: String) {
            ZMLog.d(TAG2, "call back Indicate_RenameFileResponse")
            if (result != 0) {
                return
            }
            fileId?.let {
                filesRepository.updateOrAddOrDeleteContentFile(
                    it,
                    sessionIdFlow.value,
                    "Indicate_RenameFileResponse"
                )
            }
        }

        // The erase time is written to lastRequestTime, which the repository shares, before the
        // repository checks every item against it. Reversing the two calls would check items
        // against the old time.
        override fun NotifyOutdatedHistoryRemoved(session: List<String>?, eraseTime: Long) {
            ZMLog.d(TAG2, "call back NotifyOutdatedHistoryRemoved")
            if (session.isNullOrEmpty() || !session.contains(sessionIdFlow.value) || eraseTime < 0) {
                return
            }
            lastRequestTime.value = eraseTime
            filesRepository.checkAllItemsForEraseTime(sessionIdFlow.value)
        }

        // Refreshes every listed file owned by the updated jid, so owner details shown in rows
        // stay current.
        override fun onIndicateInfoUpdatedWithJID(jid: String) {
            ZMLog.d(TAG2, "call back onIndicateInfoUpdatedWithJID")
            if (jid.isEmpty()) {
                return
            }

            val fileIds = filesRepository.getFileWebIdsByOwner(jid)
            filesRepository.updateOrAddOrDeleteContentFiles(fileIds, sessionIdFlow.value)
        }
    }

    /**
     * The order matters: filterParams must have a value before any load, and initLiveData must
     * bind the LiveData before mediators observe them.
     */
    init {
        filterParams.value = defaultFilterParams

        messengerInst.messengerUIListenerMgr.addListener(messengerUIListener)
        messengerInst.embeddedFileIntegrationUICallback.addListener(fileIntegrationListener)

        filesRepository.initLiveData(
            folders,
            files,
            lastRequestTime
        )

        // Wiring: folders and files feed fileItems, which feeds searchResults. loadingMore also
        // feeds searchResults, so the trailing loading row updates without a data change.
        viewModelScope.launch {
            fileItems.addSource(
                folders,
                ::buildItemsFromFolders
            )
            fileItems.addSource(
                files,
                ::buildItemsFromFiles
            )
            searchResults.addSource(fileItems) { items ->
                publishSearchResults(items, loadingMore.value)
            }
            searchResults.addSource(loadingMore) { loadMore ->
                publishSearchResults(fileItems.value, loadMore)
            }
            // Each source passes its new value together with the other flag's current value.
            emptyState.addSource(isLoading) {
                updateEmptyState(it, loading.value)
            }
            emptyState.addSource(loading) {
                updateEmptyState(isLoading.value, it)
            }
        }
    }

    /**
     * Each builder pairs the changed list with the latest value of the other list, so a change to
     * either one rebuilds the whole merged list.
     */
    private fun buildItemsFromFolders(folders: List<ZmFolder>?) {
        fileItems.postValue(buildItems(folders, files.value))
    }

    private fun buildItemsFromFiles(files: List<MMZoomFile>?) {
        fileItems.postValue(buildItems(folders.value, files))
    }

    /**
     * The same values are stored in allFilesSortType by continueToSearchCall and compared against
     * 2 and 6 in setSessionId, so changing them here changes which default sort is restored.
     */
    private fun sortTypeToFlag(type: SearchContentResultSortType): Int = ExhaustiveUtils.exhaustive(
        when (type) {
            SearchContentResultSortType.MOST_RELEVANT -> 2
            SearchContentResultSortType.NAME_A_TO_Z -> 3
            SearchContentResultSortType.MOST_RECENTLY_ADDED -> 6
        }
    )

    /**
     * Runs one search page. A blank keyword returns at once, before the final loadingMore reset.
     */
    private suspend fun searchWithFilter(
        keyword: String,
        filterParams: MMSearchFilterParams,
        isFirstSearch: Boolean,
        searchAfter: String,
        sortType: Int,
        nodeId: String? = null
    ) {
        if (keyword.isBlank()) {
            return
        }
        try {
            // The current time serves as the request id and is registered as pending before the
            // call.
            val ts = System.currentTimeMillis()
            pendingRequestIds.add(ts)
            val repository = MMFileSearchRepository()

            // Requests pages of 40, and also passes whether a folder was picked and whether the
            // current folder id is blank.
            val (response, reqID) = repository.webSearchFile(
                sortType,
                false,
                filterParams,
                isFirstSearch,
                40,
                searchAfter,
                keyword,
                nodeId,
                filtersType,
                folderSelected,
                rootFolder.value?.id.isNullOrBlank(),
                ts
            )
            ZMLog.d(
                TAG2,
                "web search file response " +
                        "totalSize ${response.totalSize} searchAfter ${response.searchAfter}"
            )
            // Only a reqID that is still pending is accepted; a reset between request and response
            // has cleared it.
            if (!pendingRequestIds.contains(reqID)) {
                ZMLog.e(TAG2, "web search request was made before a refresh, ignore response")
                return
            }
            pendingRequestIds.remove(reqID)
            // we have done the search, turn off the loading status
            isLoading.postValue(false)
            this.searchAfter = response.searchAfter
            // Example: after reset with filtersType 0, the first search runs with hasMoreFiles
            // true. If it returns a blank cursor, hasMoreFiles becomes false, and the automatic
            // loadListData call passes the hasMoreSearchResults check, so continueToSearchCall
            // starts the file phase.
            val autoLoadFiles =
                response.searchAfter.isNullOrBlank() && isFirstSearch
            // First-phase results replace the folder list; later pages go to file results, flagged
            // when the filter's fileType is 2.
            if (isFirstSearch) {
                hasMoreFiles = response.searchAfter.isNotBlank()
                filesRepository.addFolderList(response.searchResultList)
            } else {
                hasMoreSearchResults = response.searchAfter.isNotBlank()
                filesRepository.addFileSearchResults(
                    response,
                    keyword,
                    filterParams.fileType == 2
                )
            }
            // the first search has no more pages, go on loading automatically
            if (autoLoadFiles) {
                loadListData("auto loading files", false)
            }
        } catch (e: Exception) {
            ZMLog.e(TAG2, "MMSessionFilesViewModel $e")
            searchResults.postValue(
                Resource.error(
                    searchResults.value?.message ?: "load failed",
                    searchResults.value?.data
                )
            )
        }
        // Reached after success, after a caught failure and after a stale response, so the loading
        // row is cleared in each case.
        loadingMore.postValue(false)
    }

    /**
     * With isFirstLoad, paging state is reset and the search restarts; otherwise one more page is
     * requested while either hasMore flag holds. A blank session id does nothing.
     */
    fun loadListData(reason: String, isFirstLoad: Boolean) {
        ZMLog.d(TAG2, "loadListData with reason $reason $isFirstLoad")
        if (sessionIdFlow.value.isBlank()) {
            return
        }
        viewModelScope.launch {
            if (isFirstLoad) {
                reset()
                isLoading.postValue(true)
                if (!folderSelected) {
                    // Without a user-picked folder, this branch runs the root-node check on the
                    // main dispatcher and starts no search itself.
                    viewModelScope.launch(Dispatchers.Main) {
                        checkIsSharePointChannelThenUpdateNode()
                    }
                } else {
                    rootFolder.value?.id?.let {
                        continueToSearchCall(it)
                    }
                }
            } else if (hasMoreFiles || hasMoreSearchResults) {
                loadingMore.postValue(true)
                rootFolder.value?.id?.let {
                    continueToSearchCall(it)
                }
            } else {
                ZMLog.d(TAG2, "Reach the end of the list")
            }
        }
    }

    /**
     * Pattern "yyyy-M" gives a four-digit year and an unpadded month, so headers group files by
     * year and month in the default locale.
     */
    private fun formatMonthYear(time: Long): String {
        val locale = LocaleHelper.getLocalDefault()
        val dateFormat = SimpleDateFormat("yyyy-M", locale)
        return dateFormat.format(Date(time))
    }

    /**
     * Folders come first, keyed by id, then files keyed by webID and tagged with the current
     * session. A null list contributes nothing.
     */
    private fun buildItems(folders: List<ZmFolder>?, files: List<MMZoomFile>?): List<SessionFileItem> {
        val result = mutableListOf<SessionFileItem>()
        folders?.let {
            result.addAll(it.map { folder -> SessionFileItem(folder.id, true, zmFolder = folder) })
        }
        files?.let {
            result.addAll(
                it.map { file ->
                    SessionFileItem(file.webID, false, zmFile = file, sessionId = sessionIdFlow.value)
                }
            )
        }

        return result
    }

    /**
     * A file not found in the repository is removed at once. actionType 1 removes it. actionType 2
     * keeps the file only if one of its share actions has the current session as sharee. Any other
     * type refreshes it. Example: actionType 2 with shares only to other sessions leads to
     * deleteContentFile.
     */
    private fun onIndicateFileActionStatus(actionType: Int, fileId: String) {
        ZMLog.d(TAG2, "onIndicateFileActionStatus actionType $actionType fileId $fileId")
        val file =
            filesRepository.findFileByWebId(fileId)
                ?: run {
                    ZMLog.d(
                        TAG2,
                        "file is null or action is delete, we want to delete right away, actionType $actionType fileId $fileId"
                    )
                    filesRepository.deleteContentFile(fileId)
                    return
                }
        if (actionType != 1) {
            if (actionType == 2) {
                ZMLog.d(TAG2, "333onIndicateFileActionStatus actionType $actionType fileId $fileId")
                // check whether it is in my session, if is then update or insert, otherwise, delete right away
                val isSharedInMySession = file.shareAction.any {
                    JidUtils.isSameString(it.sharee, sessionIdFlow.value)
                }
                if (isSharedInMySession) {
                    filesRepository.updateOrAddOrDeleteContentFile(fileId, sessionIdFlow.value, "onIndicateFileActionStatus 1")
                    ZMLog.d(TAG2, "444onIndicateFileActionStatus actionType $actionType fileId $fileId")
                } else {
                    filesRepository.deleteContentFile(fileId)
                    ZMLog.d(TAG2, "555onIndicateFileActionStatus actionType $actionType fileId $fileId")
                }
            } else {
                filesRepository.updateOrAddOrDeleteContentFile(fileId, sessionIdFlow.value, "onIndicateFileActionStatus 2")
                ZMLog.d(TAG2, "666onIndicateFileActionStatus actionType $actionType fileId $fileId")
            }
        } else {
            ZMLog.d(
                TAG2,
                "file is null or action is delete, we want to delete right away, actionType $actionType fileId $fileId"
            )
            filesRepository.deleteContentFile(fileId)
        }
    }

    /**
     * Only unfiltered lists (filtersType 0) get the folder phase. postValue empties the lists
     * asynchronously, so clearing happens after this returns.
     */
    private fun reset() {
        pendingRequestIds.clear()
        searchAfter = ""
        hasMoreFiles = filtersType == 0
        hasMoreSearchResults = true
        folders.postValue(emptyList())
        files.postValue(emptyList())
    }

    /**
     * Missing flags count as false.
     */
    private fun updateEmptyState(isLoading: Boolean?, isLoadingMore: Boolean?) {
        emptyState.postValue((isLoading ?: false) || (isLoadingMore ?: false))
    }

    /**
     * Row types as built here: 0 carries a title, 1 carries an item, 2 carries the loading flag
     * and 3 carries the session id. Rows keep the input order; only headers are inserted.
     */
    private fun publishSearchResults(
        mergedItems: List<SessionFileItem>?,
        loadingMore: Boolean? = false
    ) {
        val items = mergedItems ?: emptyList()
        ZMLog.d(TAG2, "combine ${items.size} ${Thread.currentThread().name}")
        val result = mutableListOf<SessionFilesAdapter.Data.Item>()
        ExhaustiveUtils.exhaustive(
            when (sortType.value) {
                // Each letter A-Z gets one header, placed before the first file whose name starts
                // with it. Folders and names that do not start with an ASCII letter get no header.
                // Example: apple, Avocado, banana gives A, apple, Avocado, B, banana.
                SearchContentResultSortType.NAME_A_TO_Z -> {
                    val titleMap = hashMapOf<Char, Boolean>()
                    // Initialize the titleMap with letters A-Z, all set to false
                    for (char in 'A'..'Z') {
                        titleMap[char] = false
                    }
                    for (item in items) {
                        val itemTag: SessionFilesAdapter.Data.Item =
                            if (item.isFolder) {
                                SessionFilesAdapter.Data.Item(1, zmRecycleItem = item)
                            } else if (item.displayName.isBlank() || !isAsciiLetter(item.displayName[0])) {
                                // the name does not start with an ASCII letter
                                SessionFilesAdapter.Data.Item(1, zmRecycleItem = item)
                            } else {
                                // First letter capitalized
                                val firstChar = item.displayName[0].uppercaseChar()
                                // After uppercasing, an ASCII letter is always a key, so this
                                // check only keeps each header from repeating.
                                if (titleMap.containsKey(firstChar) && titleMap[firstChar] == false) {
                                    titleMap[firstChar] = true
                                    result.add(SessionFilesAdapter.Data.Item(0, title = firstChar.toString()))
                                }

                                SessionFilesAdapter.Data.Item(1, zmRecycleItem = item)
                            }
                        result.add(itemTag)
                    }
                }

                SearchContentResultSortType.MOST_RELEVANT -> {
                    for (item in items) {
                        val itemTag = SessionFilesAdapter.Data.Item(1, zmRecycleItem = item)
                        result.add(itemTag)
                    }
                }

                // A header is emitted the first time a year-month of the file's latest share time
                // in this session appears. Non-folder items from buildItems always carry zmFile.
                SearchContentResultSortType.MOST_RECENTLY_ADDED -> {
                    val titleMap = hashSetOf<String>()
                    for (item in items) {
                        val itemTag = if (item.isFolder) {
                            SessionFilesAdapter.Data.Item(1, zmRecycleItem = item)
                        } else {
                            val stamp = item.zmFile!!.getLastedShareTime(sessionIdFlow.value)
                            val formattedTitle = formatMonthYear(stamp)
                            if (!titleMap.contains(formattedTitle)) {
                                titleMap.add(formattedTitle)
                                result.add(SessionFilesAdapter.Data.Item(0, title = formattedTitle))
                            }
                            SessionFilesAdapter.Data.Item(1, zmRecycleItem = item)
                        }
                        result.add(itemTag)
                    }
                }
            }
        )
        // The loading and retention rows are added only to a non-empty list, so an empty result
        // publishes an empty success.
        if (result.size > 0) {
            val loadingTag = SessionFilesAdapter.Data.Item(2, zmRecycleItem = null, loadingMore = loadingMore ?: false)
            result.add(loadingTag)
            if (ZmTimedChatHelper.getRetentionInterval(sessionIdFlow.value, messengerInst) != null) {
                // is timed message
                result.add(SessionFilesAdapter.Data.Item(3, title = sessionIdFlow.value))
            }
        }
        // setValue rather than postValue, so this must run on the main thread, as the mediator
        // callbacks do.
        searchResults.value = Resource.success(result)
    }

    /**
     * Takes effect at the next reset, search or setSessionId call.
     */
    fun setFiltersType(filterType: Int) {
        // using it directly
        filtersType = filterType
    }

    /**
     * Uses setValue, so it must be called on the main thread; the next first load searches from
     * this folder.
     */
    fun selectFolder(folder: ZmFolder) {
        folderSelected = true
        getRootFolderMutable.value = folder
    }

    /**
     * Replaces the filters and restarts from the first page.
     */
    fun setFilterParamsAndReload(params: MMSearchFilterParams) {
        ZMLog.d(TAG2, params.toString())
        filterParams.value = params
        loadListData("setFilterParamsAndReload", true)
    }

    fun setSortType(type: SearchContentResultSortType) {
        sortType.value = type
        loadListData("sort type changed", true)
    }

    /**
     * Only unaccented ASCII letters qualify, so names starting with other letters go without a
     * header.
     */
    private fun isAsciiLetter(c: Char): Boolean {
        // Check if the character is a lowercase or uppercase letter
        return c in 'a'..'z' || c in 'A'..'Z'
    }

    /**
     * Picks the starting sort from the stored flag. With filtersType 0 and isMySelfSession true,
     * flag 6 gives MOST_RECENTLY_ADDED and any other flag gives NAME_A_TO_Z. Otherwise, flag 2
     * gives MOST_RELEVANT and any other flag gives MOST_RECENTLY_ADDED.
     */
    override fun setSessionId(sessionId: String) {
        super.setSessionId(sessionId)

        val isMySelf = isMySelfSession()

        val sortTypeFlag = messengerInst.allFilesSortType

        if (filtersType == 0) {
            if (!isMySelf) {
                if (sortTypeFlag != 2) {
                    sortType.value = SearchContentResultSortType.MOST_RECENTLY_ADDED
                } else {
                    sortType.value = SearchContentResultSortType.MOST_RELEVANT
                }
            } else {
                if (sortTypeFlag != 6) {
                    sortType.value = SearchContentResultSortType.NAME_A_TO_Z
                } else {
                    sortType.value = SearchContentResultSortType.MOST_RECENTLY_ADDED
                }
            }
        } else {
            if (sortTypeFlag != 2) {
                sortType.value = SearchContentResultSortType.MOST_RECENTLY_ADDED
            } else {
                sortType.value = SearchContentResultSortType.MOST_RELEVANT
            }
        }
    }

    /**
     * Stores the sort flag for the next setSessionId. A blank node id or any active filter skips
     * the folder phase, so the search runs as a file page. The session id is passed as the search
     * keyword.
     */
    fun continueToSearchCall(nodeId: String?) {
        ZMLog.d(TAG2, "continueToSearchCall nodeId is $nodeId")
        if (sessionIdFlow.value.isBlank()) {
            return
        }
        val sort = sortTypeToFlag(sortType.value)
        messengerInst.allFilesSortType = sort
        if (nodeId.isNullOrBlank()) {
            hasMoreFiles = false
        } else {
            if (filterParams.value!!.filtersCount > 0) {
                hasMoreFiles = false
            }
        }

        viewModelScope.launch {
            searchWithFilter(
                sessionIdFlow.value,
                filterParams.value!!,
                hasMoreFiles,
                searchAfter,
                sort,
                nodeId
            )
        }
    }

    /**
     * Does nothing for a blank id or a missing messenger, and reports NO_NETWORK when the
     * connection is not good.
     */
    fun deleteFileWithSDK(fileId: String) {

        viewModelScope.launch {
            if (fileId.isBlank()) {
                return@launch
            }
            val zoomMessenger = messengerInst.zoomMessenger ?: run {
                return@launch
            }
            // if network is not good, report a network error
            if (!zoomMessenger.isConnectionGood) {
                getErrorTypeData.postValue(CommonErrorType.NO_NETWORK)
                return@launch
            }
            val fileIntegrationMgr = messengerInst.zoomFileContentMgr ?: run {
                return@launch
            }

            val error = fileIntegrationMgr.deleteFile(
                filesRepository.findFileByWebId(fileId),
                sessionIdFlow.value
            )
            if (error.isNullOrBlank()) {
                getErrorTypeData.postValue(CommonErrorType.DELETE_ERROR)
            } else {
                filesRepository.deleteContentFile(fileId)
            }
        }
    }

    /**
     * Removes the entry from the local lists only; no request is sent.
     */
    fun removeFile(webFileID: String) {
        filesRepository.deleteContentFile(webFileID)
    }

    fun getSearchResults(): LiveData<Resource<List<SessionFilesAdapter.Data.Item>>> =
        searchResults

    fun getFilterParams(): LiveData<MMSearchFilterParams> = filterParams
    fun getDefaultFilterParams(): MMSearchFilterParams = defaultFilterParams
    /**
     * Returns null when either the messenger or its own-user entry is missing.
     */
    fun getMyJid(): String? {
        val messenger = messengerInst.zoomMessenger ?: return null
        val myself = messenger.myself ?: return null
        return myself.jid
    }

    /**
     * Unregisters both listeners so neither messenger nor integration callbacks reach this
     * instance after it is cleared.
     */
    override fun onCleared() {
        messengerInst.messengerUIListenerMgr.removeListener(messengerUIListener)
        messengerInst.embeddedFileIntegrationUICallback.removeListener(fileIntegrationListener)
        super.onCleared()
    }

    fun getEmptyState(): LiveData<Boolean> = emptyState
    /**
     * The result comes from isThirdPartyFileStorage for the current session; setSessionId uses it
     * to choose the default sort.
     */
    fun isMySelfSession(): Boolean {
        return isThirdPartyFileStorage(sessionIdFlow.value)
    }
}
