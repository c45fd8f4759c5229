/*
 * Holds what ShortcutAvailabilityChecker tests, all fixed at construction except the announcement
 * flag. That flag is set later through setAnnouncement.
 */
package us.zoom.proguard;

import com.belrozo.videobox.model.ZmBuddyMetaInfo;

/** What decides whether a compose-box shortcut of a type is offered in a chat. */
public class ShortcutCheckParams {
    public final int type;
    public final String sessionId;
    public final boolean isReply;
    public final boolean isE2EChat;
    public final ZmBuddyMetaInfo buddyMetaInfo;
    /**
     * Reads false until setAnnouncement is called, so a chat is treated as not an announcement by
     * default.
     */
    private boolean announcement;

    public ShortcutCheckParams(int type, String sessionId, boolean isReply, boolean isE2EChat, ZmBuddyMetaInfo buddyMetaInfo) {
        this.type = type;
        this.sessionId = sessionId;
        this.isReply = isReply;
        this.isE2EChat = isE2EChat;
        this.buddyMetaInfo = buddyMetaInfo;
    }

    public void setAnnouncement(boolean announcement) {
        this.announcement = announcement;
    }

    public boolean isAnnouncement() {
        return announcement;
    }
}
