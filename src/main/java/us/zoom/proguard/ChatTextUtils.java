package us.zoom.proguard;

import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

/** What a piece of chat text is (a meeting number, a phone number), and the user's own settings keys. */
public final class ChatTextUtils {

    private ChatTextUtils() {
    }

    /** The setting's key for the signed-in user: key and the user's jid. */
    public static String getPreferenceKey(String key, MessengerHolder inst) {
        ZoomMessenger messenger = inst.getZoomMessenger();
        ZoomBuddy myself = messenger == null ? null : messenger.getMyself();
        return myself == null ? key : key + "_" + myself.getJid();
    }

    /** 9 to 11 digits. */
    public static boolean isMeetingNumber(String text) {
        return text != null && text.matches("\\d{9,11}");
    }

    /** A "+" and 8 to 15 digits. */
    public static boolean isPhoneNumber(String text) {
        return text != null && text.matches("\\+\\d{8,15}");
    }

    /** 12 or 13 digits, as a personal meeting number can have. */
    public static boolean isPossibleMeetingNumber(String text) {
        return text != null && text.matches("\\d{12,13}");
    }
}
