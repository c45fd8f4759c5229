package us.zoom.core.event;

/** A named piece of UI work that an EventTaskManager runs on its screen. */
public abstract class EventAction {
    /** name: what the action is, for the SDK's logs. */
    public EventAction(String name) {
    }

    public abstract void run(IUIElement element);
}
