/*
 * Holds the state for browsing a session's embedded third-party file storage: root folder, error
 * type, node id, loading flag and cache state. The caller sets the session id and then calls
 * checkIsSharePointChannelThenUpdateNode. Sessions that are not SharePoint channels get a fallback
 * folder. Otherwise the root node is read from the repository cache, and from the network if the
 * cache misses. Responses go through processFileStorageResponse, which turns a return code and an
 * OAuth link into an error type and a node-id value. An auth listener, registered in init and
 * removed in onCleared, clears the node id after a successful authorization.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.model.ZmFolder
import com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.repository.EmbeddedFileIntegrationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.MessengerHolder
import us.zoom.proguard.SharePointChecker

open class MMFileStorageViewModel(
    private val inst: MessengerHolder
) : ViewModel() {

    companion object {
        private const val TAG = "MMFileStorageViewModel"

        /**
         * fromErrorCode searches the values one by one and returns UNKNOWN_ERROR for any unlisted
         * code; 4044 gives RESOURCE_NOT_EXIST and 123 gives UNKNOWN_ERROR.
         */
        enum class CommonErrorType(val errorCode: Int) {
            // Network Common
            NO_NETWORK(-50),

            DELETE_ERROR(-25),
            NO_ERROR(0),
            UNKNOWN_ERROR(-1),

            NO_PERMISSION(4011),
            APP_DISABLED_BY_ADMIN(4038),
            APP_DISABLED_BY_ZOOM(4039),
            APP_NOT_FOUND(4041),

            RESOURCE_NOT_EXIST(4044),
            RESOURCE_CONFLICTS(4091),
            SYSTEM_BUSY(10011),

            FILE_INTEGRATION_ERROR_NEED_OAUTH(40300),
            FILE_INTEGRATION_ERROR_FILE_NOT_FOUND(30003),
            FILE_INTEGRATION_ERROR_NAME_EXISTED(30004),
            FILE_INTEGRATION_ERROR_RESOURCE_NOT_READY(30005),
            FILE_INTEGRATION_ERROR_FILE_IS_OPENING(30006),
            ;

            companion object {
                fun fromErrorCode(code: Int): CommonErrorType {
                    return values().find { it.errorCode == code } ?: UNKNOWN_ERROR
                }
            }
        }
    }

    private val repository = EmbeddedFileIntegrationRepository()
    private val sharePointChecker = SharePointChecker()

    /**
     * Empty until setSessionId. Each root-node request and the SharePoint check read its current
     * value.
     */
    val sessionIdFlow = MutableStateFlow("")

    private val _rootFolder = MutableLiveData<ZmFolder>()
    private val _errorType = MutableLiveData<CommonErrorType>()
    private val _nodeId = MutableLiveData<String>()
    private val _loading = MutableLiveData<Boolean>()
    private val _cacheState = MutableLiveData<Int>()

    /**
     * These return the same LiveData objects as the read-only properties below, so holders of them
     * can post values that every observer sees.
     */
    val getRootFolderMutable: MutableLiveData<ZmFolder> get() = _rootFolder
    val getErrorTypeData: MutableLiveData<CommonErrorType> get() = _errorType
    val getNodeIdData: MutableLiveData<String> get() = _nodeId

    val rootFolder: LiveData<ZmFolder> get() = _rootFolder
    val errorType: LiveData<CommonErrorType> get() = _errorType
    val nodeId: LiveData<String> get() = _nodeId
    val loading: LiveData<Boolean> get() = _loading
    val cacheState: LiveData<Int> get() = _cacheState

    private val uiCallbackListener =
        object : EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {
            // A null or failed result leaves the node id unchanged.
            override fun onAuthResult(result: PTAppProtos.FileStorageAuthResult?) {
                if (result != null && result.result) {
                    _nodeId.postValue(null)
                }
            }
        }

    /**
     * setValue is used here, so the ViewModel must be built on the main thread. The cache state is
     * reset to 0 and then replaced by the repository's value once the listener is registered.
     */
    init {
        _errorType.value = CommonErrorType.NO_ERROR
        _cacheState.value = 0
        inst.embeddedFileIntegrationUICallback.addListener(uiCallbackListener)
        _cacheState.value = repository.getCacheState(inst)
    }

    /**
     * Loading is set back to false after a cache hit, a network reply or a caught exception. A
     * network reply first updates the error type and node id, then posts the root folder, or the
     * fallback folder when retCode is not zero.
     */
    private suspend fun getRootNodeInfoHelper() {
        _loading.postValue(true);
        val rootNode = repository.getCachedRootNodeInfo(sessionIdFlow.value, inst)
        if (rootNode != null) {
            ZMLog.d(TAG, "MMFileStorageViewModel we have successful cache data ${rootNode.rootNodeId}")
            _rootFolder.postValue(ZmFolder(rootNode.rootNodeId))
        } else {
            ZMLog.d(TAG, "getRootNodeInfoFromCache no result, trying network")
            try {
                val resp = repository.getRootNodeInfo(sessionIdFlow.value, inst)
                processFileStorageResponse(
                    resp.baseResult.reqId,
                    resp.baseResult.retCode.toInt(),
                    resp.baseResult.errorMessage,
                    resp.baseResult.oauthLink,
                    resp.rootNodeInfo.rootNodeId
                )
                ZMLog.d(TAG, "getRootNodeInfoFromNetwork resp.baseResult.retCode is ${resp.baseResult.retCode}")
                if (resp.baseResult.retCode == 0L) {
                    _rootFolder.postValue(ZmFolder(resp.rootNodeInfo.rootNodeId))
                } else {
                    _rootFolder.postValue(ZmFolder("", null, true))
                }
            } catch (e: Exception) {
                ZMLog.e(TAG, "MMFileStorageViewModel $e")
                _rootFolder.postValue(ZmFolder("", null, true))
            }
        }
        _loading.postValue(false);
    }

    /**
     * A blank session id counts as not third-party, so the fallback folder is posted without any
     * repository call.
     */
    suspend fun checkIsSharePointChannelThenUpdateNode() {
        if (!isThirdPartyFileStorage(sessionIdFlow.value)) {
            ZMLog.d(TAG,"checkIsSharePointChannelThenUpdateNode return false, not sharepoint, can skip root info and start search")
            _rootFolder.postValue(ZmFolder("", null, true))
        } else {
            ZMLog.d(TAG, "checkIsSharePointChannelThenUpdateNode return true, is 3rdFileStorage")
            getRootNodeInfoHelper()
        }
    }

    fun getRepository(): EmbeddedFileIntegrationRepository = repository

    /**
     * Blank input returns "" without calling the repository, and a null from the repository also
     * becomes "".
     */
    fun resolveUrl(relativeUrl: String): String {
        if (relativeUrl.isBlank()) {
            return ""
        }
        return repository.resolveUrl(relativeUrl, inst) ?: ""
    }

    /**
     * Code 0 with no OAuth link gives NO_ERROR and a null node id when a root id is present or
     * allowEmptyRootNodeId is true; otherwise it gives UNKNOWN_ERROR and leaves the node id as it
     * was. In every other case the node id becomes the resolved link or null, and the error comes
     * from fromErrorCode. For example, code 40300 with a link gives
     * FILE_INTEGRATION_ERROR_NEED_OAUTH plus the resolved URL, while code 0 with a link gives
     * NO_ERROR but still posts the URL.
     */
    fun processFileStorageResponse(reqId: String, retCode: Int, errMsg: String? = null, oauthLink: String? = null, rootNodeId: String? = null, allowEmptyRootNodeId: Boolean =false) {
        ZMLog.d(TAG, "${reqId} processSharepointResponse ${retCode} errMsg: ${errMsg}")
        val errorType: CommonErrorType
        if (retCode == 0 && (oauthLink.isNullOrBlank())) {
            if (!allowEmptyRootNodeId && (rootNodeId.isNullOrBlank())) {
                ZMLog.d(TAG, "$reqId nodeId null/empty")
                errorType = CommonErrorType.UNKNOWN_ERROR
            } else {
                _nodeId.postValue(null)
                errorType = CommonErrorType.NO_ERROR
            }
        } else {
            val url = if (oauthLink.isNullOrBlank()) null else resolveUrl(oauthLink)
            _nodeId.postValue(url)
            errorType = CommonErrorType.fromErrorCode(retCode)
        }
        // The error type is posted on every path, even when it is NO_ERROR.
        _errorType.postValue(errorType)
    }

    fun isThirdPartyFileStorage(sessionId: String?): Boolean {
        if (sessionId.isNullOrBlank()) return false
        return sharePointChecker.isSharePointChannel(sessionId, inst)
    }

    /**
     * This only updates the flow, and it skips a value equal to the current one. Loading the root
     * node needs a separate call.
     */
    open fun setSessionId(sessionId: String) {
        sessionIdFlow.value = sessionId
    }

    /**
     * Removing the listener here keeps the callback from holding this cleared ViewModel.
     */
    override fun onCleared() {
        inst.embeddedFileIntegrationUICallback.removeListener(uiCallbackListener)
        super.onCleared()
    }
}
