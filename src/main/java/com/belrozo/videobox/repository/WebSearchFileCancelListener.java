package com.belrozo.videobox.repository;

import ao.n_2;

import pn.u_2;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.IMCallbackMgr;

import zn.l_2;

/**
 * Unregisters the search listener when invoked. The Throwable argument is not used.
 */
final class WebSearchFileCancelListener extends n_2 implements l_2 {
    public final FileSearchListener listener;

    public WebSearchFileCancelListener(FileSearchListener listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object object) {
        invoke((Throwable) object);
        return u_2.a;
    }

    public final void invoke(Throwable cause) {
        ZMLog.e("MMFileSearchRepository", "web search removing listener");
        IMCallbackMgr.getInstance().removeListener(this.listener);
    }
}
