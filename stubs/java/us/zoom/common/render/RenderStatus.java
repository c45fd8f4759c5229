package us.zoom.common.render;

/** Where a render view's rendering stands. */
public enum RenderStatus {
    Idle,
    Running,
    Stopped,
    Released
}
