/*
 * A LiveData Observer holding a final callback and kind code that passes the callback with each
 * new value to the static RevokeTopBar.notifyObserver.
 */
package com.belrozo.videobox.fragment.tablet.settings;

import androidx.lifecycle.Observer;

import com.belrozo.videobox.view.sip.voicemail.encryption.RevokeTopBar;

import kotlin.jvm.functions.Function1;

/** The shrinker's merged LiveData observer: kind 5 hands each value to RevokeTopBar's review-loading handler. */
public final class RevokeObserverAdapter implements Observer {
    public final int kind;
    public final Function1 function;

    public RevokeObserverAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Any kind other than 5 leaves each change unhandled, so the callback is never forwarded.
        if (kind == 5) {
            RevokeTopBar.notifyObserver(function, value);
        }
    }
}
