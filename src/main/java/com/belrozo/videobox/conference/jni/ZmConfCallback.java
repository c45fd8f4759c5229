/*
 * Keeps one instance that passes each native report on to every registered listener, in the order
 * they registered. A listener stays until it is unregistered. Registering the same listener twice
 * makes it get each report twice, and it then needs two unregisters.
 */
package com.belrozo.videobox.conference.jni;

import java.util.ArrayList;
import java.util.List;

/** Where the meeting's native engine reports back; it hands each report on to its listeners. */
public final class ZmConfCallback implements IZmConfCallback {
    private static final ZmConfCallback instance = new ZmConfCallback();
    private final List<IZmConfCallback> listeners = new ArrayList<>();

    public static ZmConfCallback getInstance() {
        return instance;
    }

    public void registerOuterListener(IZmConfCallback listener) {
        listeners.add(listener);
    }

    public void unregisterOuterListener(IZmConfCallback listener) {
        // Removes only the first matching registration.
        listeners.remove(listener);
    }

    @Override
    public void onFaceMakeupDataDownloaded(boolean result, int type, int index, int category) {
        // The loop runs over a copy, so a listener that registers or unregisters during the
        // callback does not disturb it. Such a change takes effect from the next report.
        for (IZmConfCallback listener : new ArrayList<>(listeners)) {
            listener.onFaceMakeupDataDownloaded(result, type, index, category);
        }
    }

    @Override
    public void onCustom3DAvatarAllElementsInDefaultComponentDownloaded(boolean result) {
        for (IZmConfCallback listener : new ArrayList<>(listeners)) {
            listener.onCustom3DAvatarAllElementsInDefaultComponentDownloaded(result);
        }
    }

    @Override
    public void onCustom3DAvatarAllElementsInAvatarDownloaded(boolean result, int type, int index) {
        for (IZmConfCallback listener : new ArrayList<>(listeners)) {
            listener.onCustom3DAvatarAllElementsInAvatarDownloaded(result, type, index);
        }
    }
}
