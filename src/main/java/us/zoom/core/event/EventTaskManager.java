package us.zoom.core.event;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs event actions on the main thread against the screen that owns this manager: a task posted
 * from an engine callback reaches the screen after the callback has returned.
 */
public class EventTaskManager {
    private final IUIElement owner;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public EventTaskManager(IUIElement owner) {
        this.owner = owner;
    }

    public void post(String name, EventAction action) {
        handler.post(() -> action.run(owner));
    }

    /** As post; the flag (a task kept across pauses in the SDK) changes nothing here. */
    public void postWithFlag(String name, EventAction action, boolean flag) {
        post(name, action);
    }

    public void addEventTask(String name, EventAction action, boolean flag) {
        post(name, action);
    }

    public void pushLater(String name, EventAction action) {
        post(name, action);
    }
}
