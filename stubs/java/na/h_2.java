/*
 * Stand-in for ExoPlayer's DRM session event dispatcher (DrmSessionEventListener.EventDispatcher,
 * shrunk name na.h_2.a_2) as the shrunk code calls it: c is one of its events without arguments
 * (keys loaded, keys restored, keys removed, session released), which tells each listener. Which
 * of them the shrinker named c can't be told from its one use, so no served member takes the call.
 */
package na;

public final class h_2 {
    private h_2() {
    }

    public interface a_2 {
        void c();
    }
}
