package com.belrozo.videobox.repository;

import app.util.h_2;

import com.belrozo.videobox.ptapp.IMCallbackUI;
import com.belrozo.videobox.ptapp.IMProtos;

import lo.k_2;

import pn.j_2;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.StringFormat;
import us.zoom.proguard.IMCallbackMgr;

import w6.m_2;

/**
 * Waits for one search response. Only a callback with non-null results and a response id equal to
 * requestId unregisters this listener and resumes the continuation. Any other callback is ignored,
 * and the listener stays registered.
 */
public final class FileSearchListener extends IMCallbackUI.SimpleIMCallbackUIListener {
    public final String requestId;
    public final k_2<j_2<IMProtos.FileFilterSearchResults, Long>> continuation;
    public final long extraValue;

    public FileSearchListener(String requestId, k_2<? super j_2<IMProtos.FileFilterSearchResults, Long>> continuation,  long extraValue) {
        this.requestId = requestId;
        this.continuation = (k_2<j_2<IMProtos.FileFilterSearchResults, Long>>) continuation;
        this.extraValue = extraValue;
    }

    @Override
    public void Indicate_SearchFileResponse(String responseId, int result, IMProtos.FileFilterSearchResults fileFilterSearchResults) {
        ZMLog.d("MMFileSearchRepository", "Indicate_SearchFileResponse return " + responseId + " " + result);
        if (fileFilterSearchResults != null && m_2.b(responseId, this.requestId)) {
            IMCallbackMgr.getInstance().removeListener(this);
            ZMLog.d("MMFileSearchRepository", "result is " + result);
            // Result 0 yields the results paired with extraValue. Any other code resumes with an
            // exception whose message carries that code.
            this.continuation.resumeWith(result == 0 ? new j_2<>(fileFilterSearchResults, this.extraValue) : h_2.r(new Exception(StringFormat.concat("result is ", result, ", expecting 0"))));
        }
    }
}
