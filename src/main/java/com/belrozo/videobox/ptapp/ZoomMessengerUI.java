/*
 * Relays messenger events from the messaging engine to every registered IZoomMessengerUIListener.
 * One shared instance, reached through getInstance, keeps the listener list. Each event method
 * copies that list and calls the listeners in the order they registered, so an add or remove
 * during a dispatch takes effect only from the next event.
 */
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.ptapp.mm.GroupAction;

import us.zoom.proguard.MessengerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the messaging engine's messenger events to the listeners registered here, on the main
 * thread; a listener may remove itself while it is being called.
 */
public class ZoomMessengerUI {
    private static final ZoomMessengerUI instance = new ZoomMessengerUI();
    /**
     * Kept free of duplicates by addListener; it is a plain ArrayList with no locking.
     */
    private final List<IZoomMessengerUIListener> listeners = new ArrayList<>();

    public static ZoomMessengerUI getInstance() {
        return instance;
    }

    public void addListener(IZoomMessengerUIListener listener) {
        // A listener registered twice is called only once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IZoomMessengerUIListener listener) {
        listeners.remove(listener);
    }

    public void FT_OnDownloadByMsgIDResult(String sessionId, String messageId, int result) {
        // Iterating a copy lets a listener remove itself mid-dispatch without a
        // ConcurrentModificationException.
        for (IZoomMessengerUIListener listener : new ArrayList<>(listeners)) {
            listener.FT_OnDownloadByMsgIDResult(sessionId, messageId, result);
        }
    }

    public void onGroupAction(int result, GroupAction action, String body) {
        for (IZoomMessengerUIListener listener : new ArrayList<>(listeners)) {
            // Unlike the other events, each listener also receives the shared MessengerHolder as a
            // fourth argument.
            listener.onGroupAction(result, action, body, MessengerHolder.getInstance());
        }
    }

    public void On_CustomizedComposeShortcutsUpdated(String requestId, int result) {
        for (IZoomMessengerUIListener listener : new ArrayList<>(listeners)) {
            listener.On_CustomizedComposeShortcutsUpdated(requestId, result);
        }
    }

    public void Indicate_PreviewDownloaded(String reqId, String fileId, int result) {
        for (IZoomMessengerUIListener listener : new ArrayList<>(listeners)) {
            listener.Indicate_PreviewDownloaded(reqId, fileId, result);
        }
    }

    public void Indicate_FileDeleted(String reqId, String fileId, int result) {
        for (IZoomMessengerUIListener listener : new ArrayList<>(listeners)) {
            listener.Indicate_FileDeleted(reqId, fileId, result);
        }
    }
}
