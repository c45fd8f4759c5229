/*
 * Downloads the first file (index 0) of one message and reports the end through the callback.
 * download looks the chat up, registers a listener with the messenger UI listener manager, then
 * asks the session to download. The listener waits for the result matching both ids and
 * unregisters itself. On result 0 it stores the file's local path in the item.
 */
package us.zoom.proguard;

import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener;
import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.view.mm.MMMessageItem;

/**
 * Downloads a voice message's file through the messaging engine; the callback hears once it is
 * on the device (the item's localFilePath then set) or that it failed.
 */
public class MMAudioDownloader {
    private final MessengerHolder holder;

    public MMAudioDownloader(MessengerHolder holder) {
        this.holder = holder;
    }

    public void download(MMMessageItem item, MMAudioDownloadCallback callback) {
        ZoomChatSession session = holder.getZoomMessenger().getSessionById(item.sessionId);
        // An unknown chat fails at once, before any listener is registered.
        if (session == null) {
            callback.onDownloadFailed("no chat " + item.sessionId, item);
            return;
        }
        SimpleZoomMessengerUIListener listener = new SimpleZoomMessengerUIListener() {
            @Override
            public void FT_OnDownloadByMsgIDResult(String sessionId, String messageId, int result) {
                if (!JidUtils.isSameId(item.sessionId, sessionId) || !JidUtils.isSameId(item.messageId, messageId)) {
                    return;
                }
                holder.getMessengerUIListenerMgr().removeListener(this);
                if (result == 0) {
                    item.localFilePath = session.getMessageById(messageId).getLocalFilePath(0);
                    callback.onDownloaded(item);
                } else {
                    callback.onDownloadFailed("result " + result, item);
                }
            }
        };
        holder.getMessengerUIListenerMgr().addListener(listener);
        // The listener goes in before the request so an early result is not missed; a false return
        // takes it out again.
        if (!session.downloadFileForMessage(item.messageId, 0L, holder.needRebuildConnectionForFileDownloadOrUpload(item.sessionId, item.messageId, 0L), false)) {
            holder.getMessengerUIListenerMgr().removeListener(listener);
            callback.onDownloadFailed("no file to download", item);
        }
    }
}
