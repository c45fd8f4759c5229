package us.zoom.proguard;

/** A link tapped in a chat (sessionId empty when it is not in one), posted on EventBus for the screen in front. */
public class OpenLinkEvent {
    public final String url;
    public final String sessionId;

    public OpenLinkEvent(String url, String sessionId) {
        this.url = url;
        this.sessionId = sessionId;
    }
}
