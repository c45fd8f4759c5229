package us.zoom.proguard;

/** Where a deep link points: a chat and, for a message link, the message; and the link itself. */
public class DeepLinkInfo {
    private final String sessionId;
    private final String messageId;
    private final String url;

    public DeepLinkInfo(String sessionId, String messageId, String url) {
        this.sessionId = sessionId;
        this.messageId = messageId;
        this.url = url;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getUrl() {
        return url;
    }
}
