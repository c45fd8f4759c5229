package com.belrozo.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the messaging engine's thread-data answers to the listeners registered here, on the main
 * thread; a listener may remove itself while it is being called.
 */
public class ThreadDataUI {
    private static final ThreadDataUI instance = new ThreadDataUI();
    private final List<SimpleThreadDataUIListener> listeners = new ArrayList<>();

    public static class SimpleThreadDataUIListener {
        /** A thread asked for by ThreadDataProvider.getThreadData has loaded. */
        public void OnGetThreadData(IMProtos.ThreadDataResult result) {
        }
    }

    public static ThreadDataUI getInstance() {
        return instance;
    }

    public void addListener(SimpleThreadDataUIListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SimpleThreadDataUIListener listener) {
        listeners.remove(listener);
    }

    public void OnGetThreadData(IMProtos.ThreadDataResult result) {
        for (SimpleThreadDataUIListener listener : new ArrayList<>(listeners)) {
            listener.OnGetThreadData(result);
        }
    }
}
