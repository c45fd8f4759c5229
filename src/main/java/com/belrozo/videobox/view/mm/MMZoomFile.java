package com.belrozo.videobox.view.mm;

import com.belrozo.videobox.ptapp.mm.MMFileContentMgr;
import com.belrozo.videobox.ptapp.mm.ZoomFile;

import us.zoom.proguard.MessengerHolder;

/** A file of a message as the chat screens show it: its id, name, type, index in the message and preview. */
public class MMZoomFile {
    private String webId;
    private String fileName;
    private int fileType;
    private long fileIndex;
    private String previewPath;
    private String localPath;

    public static MMZoomFile initWithZoomFile(ZoomFile file, MMFileContentMgr contentMgr, MessengerHolder holder) {
        MMZoomFile result = new MMZoomFile();
        result.webId = file.getWebFileID();
        result.fileName = file.getFileName();
        result.fileType = file.getFileType();
        result.previewPath = file.getPreviewPath();
        result.localPath = "";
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
}
