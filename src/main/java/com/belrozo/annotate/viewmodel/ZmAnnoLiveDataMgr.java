package com.belrozo.annotate.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.proguard.AnnoViewModelProviders;

/** A view's observers of its screen's annotation values, added together and removed together. */
public class ZmAnnoLiveDataMgr {
    private final List<LiveData<Object>> liveDatas = new ArrayList<>();
    private final List<Observer<Object>> observers = new ArrayList<>();

    /**
     * Observes each type's value of viewModel (the store owner's when null) while owner is
     * active; replace first removes the observers added before.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addObservers(LifecycleOwner owner, ViewModelStoreOwner storeOwner, ZmAnnoViewModel viewModel,
            boolean replace, HashMap<ZmAnnoLiveDataType, Observer> typeObservers) {
        if (replace) {
            unInitLiveDatas();
        }
        ZmAnnoViewModel model = viewModel != null ? viewModel : AnnoViewModelProviders.getViewModel(storeOwner);
        for (Map.Entry<ZmAnnoLiveDataType, Observer> entry : typeObservers.entrySet()) {
            LiveData<Object> liveData = model.getLiveData(entry.getKey());
            liveData.observe(owner, entry.getValue());
            liveDatas.add(liveData);
            observers.add(entry.getValue());
        }
    }

    public void unInitLiveDatas() {
        for (int i = 0; i < liveDatas.size(); i++) {
            liveDatas.get(i).removeObserver(observers.get(i));
        }
        liveDatas.clear();
        observers.clear();
    }
}
