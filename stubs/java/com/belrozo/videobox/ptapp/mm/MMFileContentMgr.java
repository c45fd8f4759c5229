/*
 * Stand-in for the messaging engine's file content manager (native in the SDK): the files shared
 * in the seed's messages, by web file id. A preview asked for is written under the app's files
 * and reported later on the main looper, as a deleted file is.
 */
package com.belrozo.videobox.ptapp.mm;

import com.belrozo.videobox.ptapp.ZoomMessengerUI;
import com.belrozo.videobox.view.mm.MMZoomFile;

import java.io.File;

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

    /** Downloads an image's preview; answered by Indicate_PreviewDownloaded. Null for an unknown file. */
    public String downloadImgPreview(String webFileId) {
        ZoomFile file = getFileWithWebFileID(webFileId);
        if (file == null) {
            return null;
        }
        String reqId = messenger.nextRequestId();
        messenger.post(() -> {
            File preview = messenger.localFile("preview_" + file.webId);
            boolean written = ZoomChatSession.writeFile(preview);
            if (written) {
                file.preview = preview.getPath();
            }
            ZoomMessengerUI.getInstance().Indicate_PreviewDownloaded(reqId, file.webId, written ? 0 : 1);
        });
        return reqId;
    }

    /** Downloads a video's preview picture, as downloadImgPreview. */
    public String downloadPreviewAttachment(String webFileId) {
        return downloadImgPreview(webFileId);
    }

    /** Asks the server for the file's details; the in-memory files are always up to date. */
    public boolean syncFileInfoByFileID(String webFileId) {
        return getFileWithWebFileID(webFileId) != null;
    }

    /**
     * Deletes a file: it is taken off every message that carries it (and out of its storage
     * folder). Its request id, answered by Indicate_FileDeleted; null for an unknown file.
     */
    public String deleteFile(MMZoomFile mmFile, String sessionId) {
        ZoomFile file = mmFile == null ? null : getFileWithWebFileID(mmFile.getWebID());
        if (file == null) {
            return null;
        }
        for (ZoomMessage message : messenger.messages) {
            message.files.remove(file);
        }
        String reqId = messenger.nextRequestId();
        messenger.post(() -> ZoomMessengerUI.getInstance().Indicate_FileDeleted(reqId, file.webId, 0));
        return reqId;
    }

    /** Frees a file object got from this manager; the in-memory files need no freeing. */
    public void destroyFileObject(ZoomFile file) {
    }
}
