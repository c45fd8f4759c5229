/*
 * Adapts one stored target object to several callback interfaces, forwarding each callback to that
 * target after casting it to the type the callback needs. Which method runs depends on the
 * interface the instance is handed to, so the target passed to the constructor must match that
 * use; a mismatched target fails with ClassCastException only when the callback fires. The target
 * is the only state.
 */
package com.app.EdugorillaTest1.Helpers;

import android.database.Cursor;
import android.os.CountDownTimer;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;
import com.belrozo.videobox.fragment.MMChatInputFragment;

import events.Flags;
import events.ListenerGroup;


import player.PlaybackSnapshot;
import player.PlayerContract;
import player.PlayerImpl;

import store.PersistedEventStore;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import us.zoom.proguard.ic0;

public final class ForwardingCallback implements OnFailureListener, PersistedEventStore.CursorFunction, ListenerGroup.IterationCallback, ListenerGroup.ListenerAction, ActivityResultCallback, ic0 {
    public final Object target;

    public ForwardingCallback(Object obj) {
        this.target = obj;
    }

    // collects metadata rows (id, key, value) into the target map, grouped by id
    @Override
    public Object apply(Object obj) {
        Map map = (Map) this.target;

        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            // Column 0 is the grouping id and columns 1 and 2 are key and value; the long id is
            // boxed to Long, so the target map's keys must be Long. The result goes into the
            // target map, which is why null is returned.
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            if (set == null) {
                set = new HashSet();
                map.put(id, set);
            }
            set.add(new PersistedEventStore.MetadataEntry(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    @Override
    public void onIterationFinished(Object obj, Flags event) {
        // The target here is a PlayerImpl; each observer receives that impl's player plus an
        // EventSet built from the given flags.
        PlayerImpl playerImpl = (PlayerImpl) this.target;

        ((PlayerContract.Observer) obj).onEvents(playerImpl.player, new PlayerContract.EventSet(event));
    }


    @Override
    public void invoke(Object obj) {
        // The target here is a PlaybackSnapshot, and every observer is told its current player
        // error.
        PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) this.target;
        PlayerContract.Observer listener = (PlayerContract.Observer) obj;
        listener.onPlayerErrorChanged(playbackSnapshot.playerError);
    }

    @Override
    public void onActivityResult(Object obj) {
        ((DefaultFlowController) this.target).onGooglePayResult$paymentsheet_release((GooglePayPaymentMethodLauncher.Result) obj);
    }

    @Override
    public void onClick() {
        ((MMChatInputFragment) this.target).c2();
    }

    @Override
    public void onFailure(Exception exc) {

        // The target here is a CountDownTimer, passed with the exception to CommonMethods.
        CommonMethods.cancelTimerOnFailure((CountDownTimer) this.target, exc);
    }
}
