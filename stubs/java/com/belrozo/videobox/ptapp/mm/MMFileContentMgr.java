/*
 * Stand-in for the messaging engine's file content manager (native in the SDK): the files shared
 * in the seed's messages, by web file id.
 */
package com.belrozo.videobox.ptapp.mm;

public class MMFileContentMgr {
    private final ZoomMessenger messenger;

    MMFileContentMgr(ZoomMessenger messenger) {
        this.messenger = messenger;
    }

    public ZoomFile getFileWithWebFileID(String webFileId) {
        for (ZoomMessage message : messenger.messages) {
            for (ZoomFile file : message.files) {
                if (file.webId.equals(webFileId)) {
                    return file;
                }
            }
        }
        return null;
    }

    /** Frees a file object got from this manager; the in-memory files need no freeing. */
    public void destroyFileObject(ZoomFile file) {
    }
}
