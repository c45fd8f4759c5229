/*
 * Tells whether a chat id is the signed-in user's own jid, the chat the user keeps notes in.
 */
package us.zoom.proguard;

import com.belrozo.videobox.ptapp.mm.ZoomBuddy;

public final class ChatSessionUtils {

    private ChatSessionUtils() {
    }

    /** The chat with oneself, where the user keeps notes. */
    public static boolean isMyNotesSession(String sessionId, MessengerHolder holder) {
        // No messenger or no self buddy makes the answer false.
        ZoomBuddy myself = holder.getZoomMessenger() == null ? null : holder.getZoomMessenger().getMyself();
        return myself != null && JidUtils.isSameId(myself.getJid(), sessionId);
    }
}
