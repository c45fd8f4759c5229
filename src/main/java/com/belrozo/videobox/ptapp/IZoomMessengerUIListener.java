package com.belrozo.videobox.ptapp;

/** What the messaging engine tells the UI about the messenger. */
public interface IZoomMessengerUIListener {
    /** The file of a message asked for by ZoomChatSession.downloadFileForMessage; result 0 when on the device. */
    void FT_OnDownloadByMsgIDResult(String sessionId, String messageId, int result);
}
