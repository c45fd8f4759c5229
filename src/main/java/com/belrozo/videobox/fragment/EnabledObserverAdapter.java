/*
 * A LiveData Observer that keeps a callback and a kind code, and passes the callback with each new
 * value to the static UpdateAlertTopBar.notifyLoadingObserver.
 */
package com.belrozo.videobox.fragment;

import androidx.lifecycle.Observer;

import com.belrozo.videobox.view.sip.voicemail.encryption.UpdateAlertTopBar;

import kotlin.jvm.functions.Function1;

/** The shrinker's merged LiveData observer: kind 2 hands each value to UpdateAlertTopBar's loading handler. */
public final class EnabledObserverAdapter implements Observer {
    public final int kind;
    public final Function1 function;

    public EnabledObserverAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Both fields are final, so an adapter built with any other kind ignores every change for
        // as long as it stays registered.
        if (kind == 2) {
            UpdateAlertTopBar.notifyLoadingObserver(function, value);
        }
    }
}
