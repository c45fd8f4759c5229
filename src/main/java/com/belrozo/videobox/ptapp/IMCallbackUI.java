package com.belrozo.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the messaging engine's search answers to the listeners registered here, on the main
 * thread; a listener may remove itself while it is being called.
 */
public class IMCallbackUI {
    private static final IMCallbackUI instance = new IMCallbackUI();
    private final List<IIMCallbackUIListener> listeners = new ArrayList<>();

    /** What the messaging engine tells the UI about searches. */
    public interface IIMCallbackUIListener {
        /** A page of the file search with this request id: result 0 and its results, else an error code. */
        void Indicate_SearchFileResponse(String reqId, int result, IMProtos.FileFilterSearchResults results);
    }

    /** A search listener that ignores everything it does not override. */
    public static class SimpleIMCallbackUIListener implements IIMCallbackUIListener {
        @Override
        public void Indicate_SearchFileResponse(String reqId, int result, IMProtos.FileFilterSearchResults results) {
        }
    }

    public static IMCallbackUI getInstance() {
        return instance;
    }

    public void addListener(IIMCallbackUIListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IIMCallbackUIListener listener) {
        listeners.remove(listener);
    }

    public void Indicate_SearchFileResponse(String reqId, int result, IMProtos.FileFilterSearchResults results) {
        for (IIMCallbackUIListener listener : new ArrayList<>(listeners)) {
            listener.Indicate_SearchFileResponse(reqId, result, results);
        }
    }
}
