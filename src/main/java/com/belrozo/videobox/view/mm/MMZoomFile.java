package com.belrozo.videobox.view.mm;

import com.belrozo.videobox.ptapp.mm.MMFileContentMgr;
import com.belrozo.videobox.ptapp.mm.ZoomFile;

import java.util.ArrayList;
import java.util.List;

import us.zoom.proguard.MessengerHolder;

/**
 * A file of a message as the chat screens show it: its id, name, type, index in the message and
 * preview; who shared it first (its owner), to which chats and when, and where it is stored.
 */
public class MMZoomFile {
    private String webId;
    private String fileName;
    private int fileType;
    private long fileIndex;
    private String previewPath;
    private String localPath;
    private String ownerJid;
    private int fileStorageSource;
    private final List<ShareAction> shareAction = new ArrayList<>();

    /** A share of the file: the chat it went to and when. */
    public static class ShareAction {
        private final String sharee;
        private final long shareTime;

        ShareAction(String sharee, long shareTime) {
            this.sharee = sharee;
            this.shareTime = shareTime;
        }

        public String getSharee() {
            return sharee;
        }

        public long getShareTime() {
            return shareTime;
        }
    }

    public static MMZoomFile initWithZoomFile(ZoomFile file, MMFileContentMgr contentMgr, MessengerHolder holder) {
        MMZoomFile result = new MMZoomFile();
        result.webId = file.getWebFileID();
        result.fileName = file.getFileName();
        result.fileType = file.getFileType();
        result.previewPath = file.getPreviewPath();
        result.localPath = "";
        result.ownerJid = file.getOwnerJid();
        result.fileStorageSource = file.getFileStorageSource();
        for (ZoomFile.Share share : file.getShares()) {
            result.shareAction.add(new ShareAction(share.sessionId, share.time));
        }
        return result;
    }

    public String getWebID() {
        return webId;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileType() {
        return fileType;
    }

    public long getFileIndex() {
        return fileIndex;
    }

    public void setFileIndex(long fileIndex) {
        this.fileIndex = fileIndex;
    }

    public String getAttachmentPreviewPath() {
        return previewPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    /** Types 1 (image), 4 (GIF) and 5 (PNG). */
    public boolean isImage() {
        return fileType == 1 || fileType == 4 || fileType == 5;
    }

    public String getPicturePreviewPath() {
        return previewPath;
    }

    public boolean isPlayableVideo() {
        return fileType == 3;
    }

    public String getOwnerJid() {
        return ownerJid;
    }

    /** 0 kept by the messaging service, 1 in the chat's third-party storage. */
    public int getFileStorageSource() {
        return fileStorageSource;
    }

    /** Being deleted: files are deleted at once here, so never. */
    public boolean isDeletePending() {
        return false;
    }

    public List<ShareAction> getShareAction() {
        return shareAction;
    }

    /** When the file was last shared to the chat, or 0 if it never was. */
    public long getLastedShareTime(String sessionId) {
        long last = 0;
        for (ShareAction share : shareAction) {
            if (share.sharee.equals(sessionId)) {
                last = Math.max(last, share.shareTime);
            }
        }
        return last;
    }
}
