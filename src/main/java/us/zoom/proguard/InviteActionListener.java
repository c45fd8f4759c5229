package us.zoom.proguard;

/** Told when a channel's invite link has been handed to the share sheet. */
public interface InviteActionListener {
    void onInviteLinkShared(String url);
}
