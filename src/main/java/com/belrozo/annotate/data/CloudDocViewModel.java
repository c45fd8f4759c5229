/*
 * Extends the annotation view model with a LiveData list of cloud whiteboard items. It registers
 * on ZmEventBus when made and unregisters in onCleared. Between those, each DASHBOARD_LIST native
 * event replaces the list with the list half of its Pair payload, and clearDCSList empties it.
 */
package com.belrozo.annotate.data;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.confapp.ConfAppProtos;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.ZmEventBus;
import us.zoom.proguard.ZmEventMessage;

/**
 * A screen's cloud whiteboard: its annotation values, and the whiteboard dashboard's list (the
 * last search's whiteboards, as the native core reports them on ZmEventBus).
 */
public class CloudDocViewModel extends ZmAnnoViewModel {
    private final MutableLiveData<List<ConfAppProtos.CloudDocumentItem>> dcsList = new MutableLiveData<>();

    public CloudDocViewModel() {
        ZmEventBus.getInstance().register(this);
    }

    public LiveData<List<ConfAppProtos.CloudDocumentItem>> getDCSList() {
        return dcsList;
    }

    public void clearDCSList() {
        // LiveData.setValue must run on the main thread; an empty list rather than null lets
        // observers show no items without a null check.
        dcsList.setValue(new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    @Subscribe
    public void onNativeEvent(ZmEventMessage message) {
        // Other event types on the bus are ignored, and the Pair's first value is not used here.
        if (message.getHeader().getType() == ZmConfNativeMsgType.DASHBOARD_LIST) {
            dcsList.setValue(((Pair<Integer, List<ConfAppProtos.CloudDocumentItem>>) message.getData()).second);
        }
    }

    @Override
    protected void onCleared() {
        ZmEventBus.getInstance().unregister(this);
    }
}
