package us.zoom.proguard;

/** A chat's message row changed size (a preview card has drawn): posted on EventBus so its list lays out again. */
public class xe_2 {
    public final String sessionId;

    public xe_2(String sessionId) {
        this.sessionId = sessionId;
    }
}
