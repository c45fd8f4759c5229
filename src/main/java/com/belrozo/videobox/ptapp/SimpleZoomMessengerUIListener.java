package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.ptapp.mm.GroupAction;

import us.zoom.proguard.MessengerHolder;

/** A messenger listener that ignores everything it does not override. */
public class SimpleZoomMessengerUIListener implements IZoomMessengerUIListener {
    @Override
    public void FT_OnDownloadByMsgIDResult(String sessionId, String messageId, int result) {
    }

    @Override
    public void onGroupAction(int result, GroupAction action, String body, MessengerHolder holder) {
    }

    @Override
    public void On_CustomizedComposeShortcutsUpdated(String requestId, int result) {
    }
}
