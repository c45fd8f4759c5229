package com.belrozo.annotate.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.EnumMap;

import us.zoom.proguard.AnnoLiveData;

/**
 * A screen's annotation values: one live value per type, which the annotation engine sets, and
 * the request to finish editing a text note (Pair(finish, save)).
 */
public class ZmAnnoViewModel extends ViewModel {
    private final EnumMap<ZmAnnoLiveDataType, AnnoLiveData> liveDatas = new EnumMap<>(ZmAnnoLiveDataType.class);
    private final AnnoLiveData annoNewFinishTextNoteEdit = new AnnoLiveData();

    public AnnoLiveData getLiveData(ZmAnnoLiveDataType type) {
        return liveDatas.computeIfAbsent(type, t -> new AnnoLiveData());
    }

    public AnnoLiveData getAnnoNewFinishTextNoteEdit() {
        return annoNewFinishTextNoteEdit;
    }
}
