/*
 * Stand-in for the messaging engine's file object (native in the SDK): a file shared in a chat,
 * by its web file id.
 */
package com.belrozo.videobox.ptapp.mm;

public class ZoomFile {
    String webId = "";
    String name = "";
    /** 1 an image, 4 a GIF, 5 a PNG, others plain files. */
    int type;
    long size;
    String preview = "";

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
