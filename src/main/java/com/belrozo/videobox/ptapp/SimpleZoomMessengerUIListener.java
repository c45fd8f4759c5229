package com.belrozo.videobox.ptapp;

/** A messenger listener that ignores everything it does not override. */
public class SimpleZoomMessengerUIListener implements IZoomMessengerUIListener {
    @Override
    public void FT_OnDownloadByMsgIDResult(String sessionId, String messageId, int result) {
    }
}
