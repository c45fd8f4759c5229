/*
 * A LiveData Observer that keeps a callback and a kind code, and passes the callback with each new
 * value to the static ShareTopBar.notifyCancelObserver.
 */
package com.belrozo.videobox.fragment.tablet.settings;

import androidx.lifecycle.Observer;

import com.belrozo.videobox.view.sip.voicemail.encryption.ShareTopBar;

import kotlin.jvm.functions.Function1;

/** The shrinker's merged LiveData observer: kind 3 hands each value to ShareTopBar's loading handler. */
public final class ShareCancelObserverAdapter implements Observer {
    public final int kind;
    public final Function1 function;

    public ShareCancelObserverAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // The kind is final, so an adapter built with any code but 3 ignores every value it
        // receives.
        if (kind == 3) {
            ShareTopBar.notifyCancelObserver(function, value);
        }
    }
}
