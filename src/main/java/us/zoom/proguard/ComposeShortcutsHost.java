package us.zoom.proguard;

/** A screen showing a chat's compose-box shortcuts. */
public interface ComposeShortcutsHost {
    /** Only admins post in the chat. */
    boolean isAnnouncementChat();
}
