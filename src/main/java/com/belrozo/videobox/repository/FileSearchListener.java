/*
 * Connects an asynchronous file-search callback to a suspended coroutine. Registered with
 * IMCallbackUI, it waits for a search response whose id equals the stored request id, then
 * unregisters itself and resumes the stored continuation with the results or with a failure.
 * Responses for other ids, or with null results, are ignored and leave the listener registered.
 */
package com.belrozo.videobox.repository;

import com.belrozo.videobox.ptapp.IMCallbackUI;
import com.belrozo.videobox.ptapp.IMProtos;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.ConcatUtil;

public final class FileSearchListener extends IMCallbackUI.SimpleIMCallbackUIListener {
    public final String requestId;
    public final CancellableContinuation<Pair<IMProtos.FileFilterSearchResults, Long>> continuation;
    /**
     * Not part of the search itself: it is handed back unchanged as the second element of the
     * success pair.
     */
    public final long extraValue;

    public FileSearchListener(String requestId, CancellableContinuation<? super Pair<IMProtos.FileFilterSearchResults, Long>> continuation,  long extraValue) {
        this.requestId = requestId;
        this.continuation = (CancellableContinuation<Pair<IMProtos.FileFilterSearchResults, Long>>) continuation;
        this.extraValue = extraValue;
    }

    @Override
    public void Indicate_SearchFileResponse(String responseId, int result, IMProtos.FileFilterSearchResults fileFilterSearchResults) {
        ZMLog.d("MMFileSearchRepository", "Indicate_SearchFileResponse return " + responseId + " " + result);
        // Both checks must pass. A matching id with null results does nothing, and the listener
        // stays registered.
        if (fileFilterSearchResults != null && Intrinsics.areEqual(responseId, this.requestId)) {
            IMCallbackUI.getInstance().removeListener(this);
            ZMLog.d("MMFileSearchRepository", "result is " + result);
            // Result 0 resumes with Pair(results, extraValue). Any other code resumes with a
            // failure, so the suspended caller of webSearchFile gets an exception.
            this.continuation.resumeWith(result == 0 ? new Pair<>(fileFilterSearchResults, this.extraValue) : ResultKt.createFailure(new Exception(ConcatUtil.concat("result is ", result, ", expecting 0"))));
        }
    }
}
