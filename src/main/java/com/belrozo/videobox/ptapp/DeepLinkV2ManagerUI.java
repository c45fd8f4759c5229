package com.belrozo.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the messaging engine's deep-link answers (a link made, an invite link created, a link
 * decoded, a request to join a channel) to the listeners registered here, on the main thread; a
 * listener may remove itself while it is being called.
 */
public class DeepLinkV2ManagerUI {
    private static final DeepLinkV2ManagerUI instance = new DeepLinkV2ManagerUI();
    private final List<DeepLinkV2ManagerUIListener> listeners = new ArrayList<>();
    private final List<IDeepLinkV2ManagerUIDecodeListener> decodeListeners = new ArrayList<>();

    public abstract static class DeepLinkV2ManagerUIListener {
        /** The link asked for by makeLink(type, id, time); errorCode 0 when it was made. */
        public void onMakeLinkCallback(String link, String type, String id, int errorCode) {
        }

        /** An invite link asked for by a reset or external invite-link request. */
        public void onInviteLinkCreated(String displayUrl, long expireTime, int errorCode) {
        }

        /** A request to join a channel: action 15 added, 16 updated, 17 removed, 18 resolved. */
        public void Notify_JoinRequest(IMProtos.GroupCallBackInfo info, int action) {
        }

        public void Update_JoinRequest(String newGroupId, String groupId, String msgId, long tmOriginal, long tmModified,
                                       boolean isDeleted, boolean isHold, int action, String jid, String member, int type) {
        }
    }

    public interface IDeepLinkV2ManagerUIDecodeListener {
        /** The link given to decodeLink, what it points at, and errorCode 0 when it was decoded. */
        void onDecodeCallback(String link, String zlzArgs, String sessionID, String messageID, long timestamp, int errorCode);
    }

    public static DeepLinkV2ManagerUI getInstance() {
        return instance;
    }

    public void addListener(DeepLinkV2ManagerUIListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DeepLinkV2ManagerUIListener listener) {
        listeners.remove(listener);
    }

    public void addDecodeListener(IDeepLinkV2ManagerUIDecodeListener listener) {
        if (!decodeListeners.contains(listener)) {
            decodeListeners.add(listener);
        }
    }

    public void removeDecodeListener(IDeepLinkV2ManagerUIDecodeListener listener) {
        decodeListeners.remove(listener);
    }

    public void onMakeLinkCallback(String link, String type, String id, int errorCode) {
        for (DeepLinkV2ManagerUIListener listener : new ArrayList<>(listeners)) {
            listener.onMakeLinkCallback(link, type, id, errorCode);
        }
    }

    public void onInviteLinkCreated(String displayUrl, long expireTime, int errorCode) {
        for (DeepLinkV2ManagerUIListener listener : new ArrayList<>(listeners)) {
            listener.onInviteLinkCreated(displayUrl, expireTime, errorCode);
        }
    }

    public void Notify_JoinRequest(IMProtos.GroupCallBackInfo info, int action) {
        for (DeepLinkV2ManagerUIListener listener : new ArrayList<>(listeners)) {
            listener.Notify_JoinRequest(info, action);
        }
    }

    public void Update_JoinRequest(String newGroupId, String groupId, String msgId, long tmOriginal, long tmModified,
                                   boolean isDeleted, boolean isHold, int action, String jid, String member, int type) {
        for (DeepLinkV2ManagerUIListener listener : new ArrayList<>(listeners)) {
            listener.Update_JoinRequest(newGroupId, groupId, msgId, tmOriginal, tmModified, isDeleted, isHold, action, jid, member, type);
        }
    }

    public void onDecodeCallback(String link, String zlzArgs, String sessionID, String messageID, long timestamp, int errorCode) {
        for (IDeepLinkV2ManagerUIDecodeListener listener : new ArrayList<>(decodeListeners)) {
            listener.onDecodeCallback(link, zlzArgs, sessionID, messageID, timestamp, errorCode);
        }
    }
}
