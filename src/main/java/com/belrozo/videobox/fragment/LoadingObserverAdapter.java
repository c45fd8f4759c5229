/*
 * A LiveData Observer holding a final callback and kind code that passes the callback with each
 * new value to the static RevokeTopBar.notifyLoadingObserver.
 */
package com.belrozo.videobox.fragment;

import androidx.lifecycle.Observer;

import com.belrozo.videobox.view.sip.voicemail.encryption.RevokeTopBar;

import kotlin.jvm.functions.Function1;

/** The shrinker's merged LiveData observer: kind 6 hands each value to RevokeTopBar's loading handler. */
public final class LoadingObserverAdapter implements Observer {
    public final int kind;
    public final Function1 function;

    public LoadingObserverAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // With any kind but 6 the value is dropped and the callback is never handed on.
        if (kind == 6) {
            RevokeTopBar.notifyLoadingObserver(function, value);
        }
    }
}
