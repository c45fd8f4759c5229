package us.zoom.proguard;

/** A notice was added to a channel's chat (a request to join, its answer): posted on EventBus so the chat shows it. */
public class DeepLinkMessageEvent {
    public final String groupId;
    public final String messageId;

    public DeepLinkMessageEvent(String groupId, String messageId) {
        this.groupId = groupId;
        this.messageId = messageId;
    }
}
