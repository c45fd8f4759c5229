/*
 * Stand-in for the messaging engine's chat session (native in the SDK): a one-to-one chat, keyed
 * by the buddy's jid, or a group chat keyed by the group's id, with its messages.
 */
package com.belrozo.videobox.ptapp.mm;

import com.belrozo.videobox.ptapp.ZoomMessengerUI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ZoomChatSession {
    private final ZoomMessenger messenger;
    private final String sessionId;

    ZoomChatSession(ZoomMessenger messenger, String sessionId) {
        this.messenger = messenger;
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isGroup() {
        return messenger.getGroupById(sessionId) != null;
    }

    public ZoomGroup getSessionGroup() {
        return messenger.getGroupById(sessionId);
    }

    public ZoomBuddy getSessionBuddy() {
        return messenger.getBuddyWithJID(sessionId);
    }

    public ZoomMessage getMessageById(String messageId) {
        ZoomMessage message = messenger.messageById(messageId);
        return message != null && sessionId.equals(message.session) ? message : null;
    }

    public boolean isMessageMarkUnread(String messageId) {
        ZoomMessage message = getMessageById(messageId);
        return message != null && message.unread;
    }

    public boolean deleteLocalMessage(String messageId) {
        ZoomMessage message = getMessageById(messageId);
        return message != null && messenger.messages.remove(message);
    }

    /** Sends a chat app's slash command with its parameters to the chat's apps; false for a chat the user left. */
    public boolean sendAddonCommand(String command, String params) {
        return messenger.getZoomMessageTemplate().deliver(sessionId, "addon " + command + (params == null ? "" : " " + params));
    }

    public boolean checkAutoDownloadForMessage(String messageId) {
        return getMessageById(messageId) != null;
    }

    /**
     * Downloads the message's file: false when the message has none; else true, and later, on
     * the main thread, the file is on the device and FT_OnDownloadByMsgIDResult tells so (result 0).
     */
    public boolean downloadFileForMessage(String messageId, long fileIndex, boolean rebuildConnection, boolean autoDownload) {
        ZoomMessage message = getMessageById(messageId);
        if (message == null || message.localFile == null || message.localFile.isEmpty()) {
            return false;
        }
        messenger.post(() -> {
            int result = writeFile(messenger.localFile(message.localFile)) ? 0 : 1;
            ZoomMessengerUI.getInstance().FT_OnDownloadByMsgIDResult(sessionId, messageId, result);
        });
        return true;
    }

    static boolean writeFile(File file) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n', 0, 0, 0, 0});
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
