package us.zoom.core.event;

/** A screen or screen part that event tasks run on. */
public interface IUIElement {
}
