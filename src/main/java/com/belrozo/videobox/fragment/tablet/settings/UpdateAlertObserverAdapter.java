/*
 * A LiveData Observer that keeps a callback and a kind code, and passes the callback with each new
 * value to the static UpdateAlertTopBar.notifyObserver.
 */
package com.belrozo.videobox.fragment.tablet.settings;

import androidx.lifecycle.Observer;

import com.belrozo.videobox.view.sip.voicemail.encryption.UpdateAlertTopBar;

import kotlin.jvm.functions.Function1;

/** The shrinker's merged LiveData observer: kind 1 hands each value to UpdateAlertTopBar's review-loading handler. */
public final class UpdateAlertObserverAdapter implements Observer {
    public final int kind;
    public final Function1 function;

    public UpdateAlertObserverAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // The kind is final, so an adapter built with any code other than 1 ignores every value it
        // receives.
        if (kind == 1) {
            UpdateAlertTopBar.notifyObserver(function, value);
        }
    }
}
