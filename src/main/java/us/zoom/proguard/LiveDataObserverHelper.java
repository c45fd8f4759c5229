/*
 * Keeps static MutableLiveData per conference command, user command and conference event type.
 * Each is made on first request and shared by the whole process, so posting code and observing
 * views meet on the same object. Each helper instance wraps the observers it adds and records how
 * to remove each one. removeAllObservers detaches them and empties that record.
 */
package us.zoom.proguard;

import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The meeting's events as live data, one per event: conference commands and user commands by
 * their numbers, conference events by type. The engine posts them; a view observes them through
 * its own helper, which removes all it added at once.
 */
public class LiveDataObserverHelper {
    private static final SparseArray<MutableLiveData<Object>> confCmds = new SparseArray<>();
    private static final SparseArray<MutableLiveData<Object>> userCmds = new SparseArray<>();
    private static final Map<ZmConfLiveDataType, MutableLiveData<Object>> confEvents = new EnumMap<>(ZmConfLiveDataType.class);
    private final List<Runnable> removals = new ArrayList<>();

    /**
     * Later calls with the same key get the object made on the first call.
     */
    private static MutableLiveData<Object> of(SparseArray<MutableLiveData<Object>> all, int key) {
        MutableLiveData<Object> data = all.get(key);
        if (data == null) {
            data = new MutableLiveData<>();
            all.put(key, data);
        }
        return data;
    }

    public static MutableLiveData<Object> confCmd(int cmd) {
        return of(confCmds, cmd);
    }

    public static MutableLiveData<Object> userCmd(int cmd) {
        return of(userCmds, cmd);
    }

    public static MutableLiveData<Object> confEvent(ZmConfLiveDataType type) {
        return confEvents.computeIfAbsent(type, t -> new MutableLiveData<>());
    }

    @SuppressWarnings("unchecked")
    private void observe(LifecycleOwner owner, LiveData<Object> data, Observer observer) {
        // live data tells a new observer its last value: only events from now on are wanted
        boolean[] fresh = {data.getValue() == null};
        // With no stored value the first delivery is a real event and passes; with one, the first
        // call is its replay and is dropped, e.g. a command posted before the view began observing
        // is not delivered to it.
        Observer<Object> wrapper = value -> {
            if (fresh[0]) {
                observer.onChanged(value);
            }
            // After the first call, every later value passes.
            fresh[0] = true;
        };
        data.observe(owner, wrapper);
        // The removal keeps the wrapper, since removeObserver needs the object that was
        // registered, not the caller's observer.
        removals.add(() -> data.removeObserver(wrapper));
    }

    /**
     * The activity is not used; each observer is keyed by its command number.
     */
    public void addConfCmdObservers(LifecycleOwner owner, FragmentActivity activity, SparseArray<Observer> observers) {
        for (int i = 0; i < observers.size(); i++) {
            observe(owner, confCmd(observers.keyAt(i)), observers.valueAt(i));
        }
    }

    public void addUserCmdObservers(LifecycleOwner owner, FragmentActivity activity, SparseArray<Observer> observers) {
        for (int i = 0; i < observers.size(); i++) {
            observe(owner, userCmd(observers.keyAt(i)), observers.valueAt(i));
        }
    }

    public void addConfLiveDataObservers(LifecycleOwner owner, FragmentActivity activity, HashMap<ZmConfLiveDataType, Observer> observers) {
        for (Map.Entry<ZmConfLiveDataType, Observer> entry : observers.entrySet()) {
            observe(owner, confEvent(entry.getKey()), entry.getValue());
        }
    }

    public void removeAllObservers() {
        for (Runnable removal : removals) {
            removal.run();
        }
        // Clearing the list lets the helper be reused without removing the old observers a second
        // time.
        removals.clear();
    }
}
