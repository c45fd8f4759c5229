package us.zoom.proguard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;

/** Starts the chat's message actions: choosing chats to share a message with, and meeting actions. */
public final class ChatActionHelper {

    private ChatActionHelper() {
    }

    /**
     * Lets the user choose a chat to share the message with (args hold session_id and
     * message_id); the choice comes back to the fragment's onActivityResult under requestCode,
     * as the extra selectedItem beside the args.
     */
    public static void showShareMessageSelector(Fragment fragment, Bundle args, boolean isNormalMessage, boolean isE2E,
                                                boolean includeMyNotes, int mode, boolean excludeSelf, int requestCode,
                                                boolean multiSelect, boolean hasMultipleFiles) {
        SimpleActivity.show(fragment, ShareMessageSelectFragment.class.getName(), args, requestCode);
    }

    public static MeetingActionHandler createMeetingActionHandler(boolean inMeeting) {
        return new MeetingActionHandler();
    }
}
