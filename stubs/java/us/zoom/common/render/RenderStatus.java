/* Stand-in for the meeting SDK's render status, which its native renderer reports (see ZmAbsRenderView). */
package us.zoom.common.render;

/** Where a render view's rendering stands. */
public enum RenderStatus {
    Idle,
    Running,
    Stopped,
    Released
}
