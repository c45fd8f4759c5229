/*
 * Reads a chat's third-party file storage state from the messaging engine's embedded file manager
 * and makes its two asynchronous requests callable as suspend functions. The cache getters return
 * 0 or null when the messenger or manager is absent. getRootNodeInfo and deleteFile share await:
 * it registers a callback listener, sends the request, and resumes with the first callback whose
 * request id matches the one the request returned.
 */
package com.belrozo.videobox.repository

import com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback
import com.belrozo.videobox.ptapp.PTAppProtos
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import us.zoom.proguard.MessengerHolder

/**
 * A chat's third-party file storage through the messaging engine: its root folder (from the
 * cache, or asked for and awaited) and deletes, awaited the same way.
 */
class EmbeddedFileIntegrationRepository {

    /**
     * 0 stands for the state whenever the messenger or its manager is null.
     */
    fun getCacheState(inst: MessengerHolder): Int =
        inst.zoomMessenger?.embeddedFileIntegrationMgr?.cacheState ?: 0

    fun getCachedRootNodeInfo(sessionId: String, inst: MessengerHolder): PTAppProtos.FileStorageRootNodeInfo? =
        inst.zoomMessenger?.embeddedFileIntegrationMgr?.getRootNodeInfoFromCache(sessionId)

    fun resolveUrl(url: String, inst: MessengerHolder): String? =
        inst.zoomMessenger?.embeddedFileIntegrationMgr?.resolveUrl(url)

    /**
     * Suspends until the root-node answer for this request arrives; answers for other requests are
     * ignored.
     */
    suspend fun getRootNodeInfo(sessionId: String, inst: MessengerHolder): PTAppProtos.FileStorageGetRootNodeInfoResult =
        await(inst, { it.getRootNodeInfo(sessionId) }) { reqId, done ->
            object : EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {
                override fun onGetRootNodeInfo(result: PTAppProtos.FileStorageGetRootNodeInfoResult) {
                    // The callback object is shared by every request, so the result's request id,
                    // nested in baseResult here, picks out this call's answer.
                    if (result.baseResult.reqId == reqId()) done(this, result)
                }
            }
        }

    suspend fun deleteFile(sessionId: String, nodeId: String, inst: MessengerHolder): PTAppProtos.FileStorageBaseResult =
        await(inst, { it.deleteFile(sessionId, nodeId) }) { reqId, done ->
            object : EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {
                override fun onDeleteFile(result: PTAppProtos.FileStorageBaseResult) {
                    // Here the request id sits on the result itself rather than in a nested
                    // baseResult.
                    if (result.reqId == reqId()) done(this, result)
                }
            }
        }

    /** Sends a request and waits for the answer with its request id; the listener is removed either way. */
    private suspend fun <T> await(
        inst: MessengerHolder,
        request: (com.belrozo.videobox.ptapp.mm.EmbeddedFileIntegrationMgr) -> String,
        listenerFor: (() -> String, (EmbeddedFileIntegrationUICallback.IEmbeddedFileIntegrationUICallbackListener, T) -> Unit) -> EmbeddedFileIntegrationUICallback.IEmbeddedFileIntegrationUICallbackListener
    ): T = suspendCancellableCoroutine { cont ->
        val mgr = inst.zoomMessenger?.embeddedFileIntegrationMgr ?: throw IllegalStateException("no messenger")
        // The listener reads this through the lambda, so it compares against the id assigned once
        // the request call returns.
        var reqId = ""
        val listener = listenerFor({ reqId }) { self, result ->
            inst.embeddedFileIntegrationUICallback.removeListener(self)
            cont.resume(result)
        }
        inst.embeddedFileIntegrationUICallback.addListener(listener)
        // A cancelled wait removes its listener too, so none is left registered.
        cont.invokeOnCancellation { inst.embeddedFileIntegrationUICallback.removeListener(listener) }
        // The listener is added before this request is sent, so an answer that comes back quickly
        // still finds a listener waiting.
        reqId = mgr.let(request)
    }
}
