package us.zoom.proguard;

/** Whether a shortcut is offered: the meeting one (type 8) not in encrypted or announcement chats, nor in a reply. */
public final class ShortcutAvailabilityChecker {

    private ShortcutAvailabilityChecker() {
    }

    /** 1 offered, 0 not. */
    public static int check(ShortcutCheckParams params, MessengerHolder holder, NavContext navContext) {
        if (params.type == 8 && (params.isE2EChat || params.isAnnouncement() || params.isReply)) {
            return 0;
        }
        return holder.getZoomMessenger().getSessionById(params.sessionId) != null ? 1 : 0;
    }
}
