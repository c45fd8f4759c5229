/*
 * Stand-in for the messaging engine's message templates (native in the SDK): the commands a chat
 * app's message buttons and shortcuts send to the app. They are delivered to the app's inbox,
 * ZoomMessenger.chatAppCommands, one line each.
 */
package com.belrozo.videobox.ptapp.mm;

public class ZoomMessageTemplate {
    private final ZoomMessenger messenger;
    private String webhookCallbackId;

    ZoomMessageTemplate(ZoomMessenger messenger) {
        this.messenger = messenger;
    }

    /** A message button was pressed; false for a chat the user is not in. */
    public boolean sendButtonCommand(String sessionId, String threadId, String messageId, String buttonId, String actionValue, String extra) {
        return deliver(sessionId, "button " + buttonId + "=" + actionValue + " on " + messageId);
    }

    /** A chat app's shortcut was used (in a message or the compose box); false for a chat the user is not in. */
    public boolean sendShortcutCommand(String sessionId, String jid, String messageId, String action, int counter, String robotJid, String payload, String extra, long timestamp) {
        return deliver(sessionId, "shortcut " + action + " to " + robotJid + " #" + counter + (payload == null ? "" : " " + payload)
                + (messageId == null || messageId.isEmpty() ? "" : " on " + messageId) + (extra == null ? "" : " (" + extra + ")"));
    }

    /** Forgets the chat app callback the last command waits for. */
    public void clearWebhookCallbackID() {
        webhookCallbackId = null;
    }

    public String getWebhookCallbackId() {
        return webhookCallbackId;
    }

    boolean deliver(String sessionId, String command) {
        if (messenger.getSessionById(sessionId) == null) {
            return false;
        }
        webhookCallbackId = messenger.nextRequestId();
        messenger.chatAppCommands.add(sessionId + ": " + command);
        return true;
    }
}
