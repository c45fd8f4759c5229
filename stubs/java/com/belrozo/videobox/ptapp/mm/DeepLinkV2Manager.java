/*
 * Stand-in for the messaging engine's deep-link manager (native in the SDK). Its links are
 * LINKHOST/chat/SESSION_ID[/MESSAGE_ID] (LINKHOST from the seed's settings; "?share" marks a link
 * shared with the user) and LINKHOST/invite/GROUP_ID?expire=... for invitations. Answers reach
 * DeepLinkV2ManagerUI later on the main looper.
 */
package com.belrozo.videobox.ptapp.mm;

import android.net.Uri;

import com.belrozo.videobox.ptapp.DeepLinkV2ManagerUI;
import com.belrozo.videobox.ptapp.IMProtos;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import us.zoom.proguard.OpenLinkEvent;

public class DeepLinkV2Manager {
    private static final long INVITE_LIFETIME_MS = 7L * 24 * 60 * 60 * 1000;
    private final ZoomMessenger messenger;

    DeepLinkV2Manager(ZoomMessenger messenger) {
        this.messenger = messenger;
    }

    private String host() {
        return messenger.settings.linkHost;
    }

    public boolean isZoomLink(String url) {
        return url != null && url.startsWith(host() + "/chat/");
    }

    /** Messages of the user's chats that have been sent can be linked. */
    public boolean isLinkingEnable(String sessionId, String messageId, long serverTime) {
        ZoomChatSession session = messenger.getSessionById(sessionId);
        return session != null && session.getMessageById(messageId) != null && serverTime > 0;
    }

    /**
     * Makes the link to a chat (type empty) or to its message (type the message id); id is the
     * chat's id. Answered by onMakeLinkCallback with the same type and id, error 1 for an unknown
     * chat.
     */
    public void makeLink(String type, String id, long serverTime) {
        boolean known = messenger.getSessionById(id) != null;
        String link = host() + "/chat/" + id + (type == null || type.isEmpty() ? "" : "/" + type);
        messenger.post(() -> DeepLinkV2ManagerUI.getInstance().onMakeLinkCallback(known ? link : null, type, id, known ? 0 : 1));
    }

    /**
     * Decodes a link: returned as it was given, and answered by onDecodeCallback with the chat and
     * message it points at ("share" as its arguments for a shared link); error 1 for a link that
     * is not one of these.
     */
    public String decodeLink(String link) {
        String sessionId = "";
        String messageId = "";
        long serverTime = 0;
        int error = 1;
        if (isZoomLink(link)) {
            List<String> segments = Uri.parse(link).getPathSegments();
            if (segments.size() >= 2) {
                sessionId = segments.get(1);
                messageId = segments.size() > 2 ? segments.get(2) : "";
                ZoomMessage message = messenger.messageById(messageId);
                serverTime = message != null ? message.serverTime : 0;
                error = 0;
            }
        }
        String args = link != null && Uri.parse(link).getQueryParameter("share") != null ? "share" : "";
        String session = sessionId;
        String msg = messageId;
        long time = serverTime;
        int err = error;
        messenger.post(() -> DeepLinkV2ManagerUI.getInstance().onDecodeCallback(link, args, session, msg, time, err));
        return link;
    }

    /** Opens a link the way a link tapped in a chat is opened. */
    public void followLink(String link) {
        messenger.post(() -> EventBus.getDefault().post(new OpenLinkEvent(link, "")));
    }

    /** Starts telling DeepLinkV2ManagerUI of the seed's requests to join channels (action 15). */
    public void setNotifyRequestHandler() {
        for (ZoomMessenger.JoinRequest request : messenger.joinRequests) {
            ZoomBuddy requester = messenger.getBuddyWithJID(request.requester);
            IMProtos.GroupCallBackInfo info = IMProtos.GroupCallBackInfo.newBuilder()
                    .setGroupID(request.group)
                    .setMsgID(request.msgId)
                    .setActionOwner(IMProtos.BuddyUserInfo.newBuilder()
                            .setJid(request.requester)
                            .setDisplayName(requester != null ? requester.getScreenName() : request.requester)
                            .build())
                    .setTm(request.tm)
                    .setTmServerside(request.tm * 1000L)
                    .build();
            messenger.post(() -> DeepLinkV2ManagerUI.getInstance().Notify_JoinRequest(info, 15));
        }
    }

    private void answerInviteLink(String groupId) {
        ZoomGroup group = messenger.getGroupById(groupId);
        long expire = System.currentTimeMillis() + INVITE_LIFETIME_MS;
        String url = group == null ? null : host() + "/invite/" + groupId + "?expire=" + expire;
        messenger.post(() -> DeepLinkV2ManagerUI.getInstance().onInviteLinkCreated(url, expire, url == null ? 1 : 0));
    }

    /** A new invite link for a group, answered by onInviteLinkCreated. */
    public void sendResetInviteLinkRequest(String groupId, long time) {
        answerInviteLink(groupId);
    }

    /** The invite link of a group for people outside it, answered by onInviteLinkCreated. */
    public void sendExternalInviteLinkRequest(String groupId, long time) {
        answerInviteLink(groupId);
    }
}
