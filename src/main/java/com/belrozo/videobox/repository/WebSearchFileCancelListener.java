/*
 * Cancellation handler for webSearchFile. When the awaiting coroutine is cancelled, it unregisters
 * the pending FileSearchListener from IMCallbackUI, so a later search response cannot resume the
 * cancelled continuation.
 */
package com.belrozo.videobox.repository;

import com.belrozo.videobox.ptapp.IMCallbackUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import us.zoom.core.helper.ZMLog;

final class WebSearchFileCancelListener extends Lambda implements Function1 {
    public final FileSearchListener listener;

    public WebSearchFileCancelListener(FileSearchListener listener) {
        super(1);
        this.listener = listener;
    }

    /**
     * Generic Function1 entry point: casts the argument to Throwable, delegates, and returns Unit.
     */
    @Override
    public Object invoke(Object object) {
        invoke((Throwable) object);
        return Unit.INSTANCE;
    }

    /**
     * The cause is not used; the listener is removed whatever ended the wait.
     */
    public final void invoke(Throwable cause) {
        ZMLog.e("MMFileSearchRepository", "web search removing listener");
        IMCallbackUI.getInstance().removeListener(this.listener);
    }
}
