package com.belrozo.videobox.view.sip.voicemail.encryption;

import java.util.ArrayList;
import java.util.List;

/** Tells the open encrypted-data pages to close, and whether an update alert page is open. */
public final class ZMEncryptDataGlobalHandler {

    public interface FinishListener {
        void onFinishEvent(GlobalFinishEventType eventType);
    }

    public static final ZMEncryptDataGlobalHandler INSTANCE = new ZMEncryptDataGlobalHandler();

    private final List<FinishListener> listeners = new ArrayList<>();
    private boolean active;

    private ZMEncryptDataGlobalHandler() {
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void register(FinishListener listener) {
        listeners.add(listener);
    }

    public void unregister(FinishListener listener) {
        listeners.remove(listener);
    }

    /** Every page registered now hears it (a page that closes unregisters without disturbing the others). */
    public void sendFinishEvent(GlobalFinishEventType eventType) {
        for (FinishListener listener : new ArrayList<>(listeners)) {
            listener.onFinishEvent(eventType);
        }
    }
}
