/*
 * Stand-in for the messaging engine's file object (native in the SDK): a file shared in a chat,
 * by its web file id. Its shares are the messages that carry it; in a chat whose files live in
 * third-party storage it sits in a folder of that storage ("" the root).
 */
package com.belrozo.videobox.ptapp.mm;

import java.util.ArrayList;
import java.util.List;

public class ZoomFile {
    String webId = "";
    String name = "";
    /** 1 an image, 3 a video, 4 a GIF, 5 a PNG, others plain files. */
    int type;
    long size;
    String preview = "";
    String folder = "";

    /** A chat the file was shared to, when, and by whom. */
    public static class Share {
        public final String sessionId;
        public final long time;
        public final String sender;

        Share(String sessionId, long time, String sender) {
            this.sessionId = sessionId;
            this.time = time;
            this.sender = sender;
        }
    }

    /** The file's shares, first shared first. */
    public List<Share> getShares() {
        List<Share> shares = new ArrayList<>();
        for (ZoomMessage message : ZoomMessenger.getInstance().messages) {
            if (message.files.contains(this)) {
                shares.add(new Share(message.session, message.serverTime, message.sender));
            }
        }
        return shares;
    }

    /** Who shared it first. */
    public String getOwnerJid() {
        List<Share> shares = getShares();
        return shares.isEmpty() ? "" : shares.get(0).sender;
    }

    /** 1 when it lives in the chat's third-party storage, 0 in the messaging service's own. */
    public int getFileStorageSource() {
        for (Share share : getShares()) {
            ZoomGroup group = ZoomMessenger.getInstance().getGroupById(share.sessionId);
            if (group != null && !group.storageRoot.isEmpty()) {
                return 1;
            }
        }
        return 0;
    }

    public String getWebFileID() {
        return webId;
    }

    public String getFileName() {
        return name;
    }

    public int getFileType() {
        return type;
    }

    public long getFileSize() {
        return size;
    }

    public String getPreviewPath() {
        return preview;
    }
}
