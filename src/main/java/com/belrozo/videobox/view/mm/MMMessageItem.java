/*
 * Turns a messenger message into a flat, mutable model for chat rows. create copies the message's
 * fields, reads its first attached file and app card, and looks up the sender's buddy record for
 * account and contact flags. The remaining fields keep their defaults until screens set them, and
 * rows and menus read them directly. The query methods derive row behaviour from type and sender.
 * Outgoing means the sender matches the signed-in user, incoming is anything else but a notice,
 * and deletion needs an outgoing message in state 0.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;

import com.belrozo.videobox.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.JidUtils;
import us.zoom.proguard.MessageReaction;
import us.zoom.proguard.MessengerHolder;
import us.zoom.proguard.NavContext;

/**
 * A message as the chat screens show it: what the row draws and what its menus and playback
 * change (playing, played, bookmarked). Types: 0/1 text, 2/3 voice, 4/5 image, 10/11 file,
 * 56/57 audio, 59/60 meeting cards, 100 a notice; state 0 sent.
 */
public class MMMessageItem {
    public String messageId;
    public String messageGuid;
    public String sessionId;
    public int messageType;
    public int messageState;
    public CharSequence messageText;
    public String senderJid;
    public String senderName;
    public long serverTime;
    public long serverSideTime;
    public long messageTime;
    public String threadId;
    public long threadServerTime;
    public boolean isComment;
    public boolean isGroupMessage;
    public String localFilePath;
    public boolean isAudioPlaying;
    public boolean isAudioPlayed;
    public int voiceDuration;
    public long audioLength;
    public boolean isE2EMessage;
    public boolean isDecryptFailed;
    public int e2eDecryptState;
    public boolean isEncrypted;
    public String webFileId;
    public String giphyId;
    public String fileName;
    public String previewPath;
    public boolean isBookmarked;
    /**
     * Both lists start empty so an item built with new has lists to read; create replaces
     * multipleFiles with the message's own list.
     */
    public List<MMZoomFile> multipleFiles = new ArrayList<>();
    public List<MessageReaction> reactions = new ArrayList<>();
    public int cmkErrorCode;
    public int fileIntegrationType;
    public boolean isExternal;
    public boolean needCheckAutoDownload;
    public ZappCardInfo zappCardInfo;
    /**
     * AbsMessageView hides a row's avatar when this or isPinHistoryItem is set; create leaves both
     * false.
     */
    public boolean isStarredListItem;
    public boolean isStarred;
    public boolean isContinuousMessage;
    public int accountStatus;
    public boolean isExternalUser;
    public boolean isZoomRoom;
    public ZmBuddyMetaInfo senderMetaInfo;
    public boolean isPinHistoryItem;
    public boolean isPinned;
    public String pinnerJid;
    public long commentCount;
    public boolean showPostedIn;
    public IMProtos.ScheduleMeetingInfo scheduleMeetingInfo;
    /**
     * Set only by create; an item built any other way falls back to the shared singleton in
     * getMessengerHolder.
     */
    private MessengerHolder messengerHolder;

    /** An app-invite card: the app's id and the name it is shown by. */
    public static class ZappCardInfo {
        private final String appId;
        private final String displayName;

        public ZappCardInfo(String appId, String displayName) {
            this.appId = appId;
            this.displayName = displayName;
        }

        public String getZappAppId() {
            return appId;
        }

        public String getZappDisplayName() {
            return displayName;
        }
    }

    public static MMMessageItem create(MessengerHolder holder, ZoomMessage message) {
        ZoomMessenger messenger = holder.getZoomMessenger();
        MMMessageItem item = new MMMessageItem();
        item.messengerHolder = holder;
        item.messageId = message.getMessageID();
        // Both ids come from the same message id, and the three time fields below all take the
        // server-side time, so they agree on a freshly created item.
        item.messageGuid = message.getMessageID();
        item.sessionId = message.getGroupID();
        item.messageType = message.getMessageType();
        item.messageState = message.getMessageState();
        item.messageText = message.getBody();
        item.senderJid = message.getSenderID();
        item.senderName = message.getSenderName();
        item.serverTime = message.getServerSideTime();
        item.serverSideTime = message.getServerSideTime();
        item.messageTime = message.getServerSideTime();
        item.threadId = message.getThreadID();
        item.threadServerTime = message.getThreadTime();
        item.isComment = message.isComment();
        // A chat counts as a group only when the messenger knows a group by the message's chat id;
        // a one-to-one chat gives null, so false.
        item.isGroupMessage = messenger.getGroupById(message.getGroupID()) != null;
        item.localFilePath = message.getLocalFilePath(0);
        item.isAudioPlayed = message.isPlayed();
        item.voiceDuration = message.getVoiceDuration();
        item.audioLength = message.getVoiceDuration();
        item.giphyId = message.getGiphyID();
        item.isBookmarked = message.isBookmarked();
        item.scheduleMeetingInfo = message.getScheduleMeetingInfo();
        item.multipleFiles = message.getAllMMZoomFiles();
        // An empty file list leaves webFileId, fileName and previewPath null; with several files,
        // only the first supplies them.
        if (!item.multipleFiles.isEmpty()) {
            item.webFileId = item.multipleFiles.get(0).getWebID();
            item.fileName = item.multipleFiles.get(0).getFileName();
            item.previewPath = item.multipleFiles.get(0).getAttachmentPreviewPath();
        }
        // An app card is attached only when the message has a non-empty app id; otherwise
        // zappCardInfo stays null.
        if (!JidUtils.isEmptyOrNull(message.getZappAppId())) {
            item.zappCardInfo = new ZappCardInfo(message.getZappAppId(), message.getZappName());
        }
        ZoomBuddy sender = messenger.getBuddyWithJID(message.getSenderID());
        // With no buddy record, the account status stays 0 and both flags stay false.
        if (sender != null) {
            item.accountStatus = sender.getAccountStatus();
            item.isExternalUser = sender.isExternalContact();
            item.isZoomRoom = sender.isZoomRoom();
        }
        return item;
    }

    /** As create(holder, message), with what the chat screens also hand in (the item is the same). */
    public static MMMessageItem create(MessengerHolder holder, NavContext navContext, ZoomMessage message, String sessionId,
                                       ZoomMessenger messenger, boolean isThreadDataEnabled, boolean isMyself, Context context,
                                       ZmBuddyMetaInfo senderMetaInfo, Object extra) {
        // None of the other parameters are read; the item is the two-argument result with only
        // senderMetaInfo set on top.
        MMMessageItem item = create(holder, message);
        item.senderMetaInfo = senderMetaInfo;
        return item;
    }

    public MessengerHolder getMessengerHolder() {
        return messengerHolder != null ? messengerHolder : MessengerHolder.getInstance();
    }

    public long getMessageTime() {
        return messageTime;
    }

    public boolean isSystemMessage() {
        return messageType == 100;
    }

    public boolean isOutgoingMessage() {
        ZoomBuddy myself = getMessengerHolder().getZoomMessenger().getMyself();
        // With no signed-in user record this is false, so every message that is not a notice then
        // counts as incoming.
        return myself != null && JidUtils.isSameId(myself.getJid(), senderJid);
    }

    public boolean isIncomingMessage() {
        // A notice (type 100) is never incoming. A notice from the user's own id still counts as
        // outgoing, because isOutgoingMessage ignores the type.
        return !isOutgoingMessage() && !isSystemMessage();
    }

    /** The user's own sent messages can be removed. */
    public boolean isDeletable() {
        // State 0 is sent, so an outgoing message in any other state cannot be deleted, and
        // neither can another user's message.
        return isOutgoingMessage() && messageState == 0;
    }

    public boolean isIntegrationFile() {
        return fileIntegrationType != 0;
    }

    public boolean isIntegrationShareLink() {
        return false;
    }

    /** Pictures and GIFs can become stickers. */
    public boolean canSaveAsEmoji() {
        // Exactly four type codes qualify; every other type, files and voice included, returns
        // false.
        return messageType == 4 || messageType == 5 || messageType == 32 || messageType == 33;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderDisplayName() {
        return senderName;
    }

    /** The sender's name in a meeting: the same name. */
    public String getSenderConfName() {
        return senderName;
    }
}
