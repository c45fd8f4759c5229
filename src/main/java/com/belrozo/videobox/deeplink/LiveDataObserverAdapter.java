/*
 * A LiveData Observer that keeps a callback and a kind code fixed at construction, and passes the
 * callback with each new value to the static UpdateAlertTopBar.notifyReportObserver.
 */
package com.belrozo.videobox.deeplink;

import androidx.lifecycle.Observer;

import com.belrozo.videobox.view.sip.voicemail.encryption.UpdateAlertTopBar;

import kotlin.jvm.functions.Function1;

/** The shrinker's merged LiveData observer: kind 5 hands each value to UpdateAlertTopBar's report-button handler. */
public final class LiveDataObserverAdapter implements Observer {
    public final int kind;
    public final Function1 function;

    public LiveDataObserverAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Any other kind drops the value, so an adapter built with a different code never reaches
        // the callback.
        if (kind == 5) {
            UpdateAlertTopBar.notifyReportObserver(function, value);
        }
    }
}
