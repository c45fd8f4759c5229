package com.belrozo.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the messaging engine's draft answers to the listeners registered here. The engine answers
 * a request later, on the main thread; a listener may remove itself while it is being called.
 */
public class DraftMessageMgrUI {
    private static final DraftMessageMgrUI instance = new DraftMessageMgrUI();
    private final List<DraftMessageMgrUIListener> listeners = new ArrayList<>();

    public abstract static class DraftMessageMgrUIListener {
        /** The drafts asked for by getSessionMessageDrafts(reqId); errorCode is null on success. */
        public void onGetSessionMessageDrafts(String reqId, String errorCode, ZMsgProtos.DraftItemInfoList drafts) {
        }

        /** The draft asked for by getMessageDraft(reqId), or null when there is none. */
        public void onGetMessageDraft(String reqId, ZMsgProtos.DraftItemInfo draft) {
        }
    }

    public static DraftMessageMgrUI getInstance() {
        return instance;
    }

    public void addListener(DraftMessageMgrUIListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DraftMessageMgrUIListener listener) {
        listeners.remove(listener);
    }

    public void onGetSessionMessageDrafts(String reqId, String errorCode, ZMsgProtos.DraftItemInfoList drafts) {
        for (DraftMessageMgrUIListener listener : new ArrayList<>(listeners)) {
            listener.onGetSessionMessageDrafts(reqId, errorCode, drafts);
        }
    }

    public void onGetMessageDraft(String reqId, ZMsgProtos.DraftItemInfo draft) {
        for (DraftMessageMgrUIListener listener : new ArrayList<>(listeners)) {
            listener.onGetMessageDraft(reqId, draft);
        }
    }
}
