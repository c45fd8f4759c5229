package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.ptapp.mm.GroupAction;

import us.zoom.proguard.MessengerHolder;

/** What the messaging engine tells the UI about the messenger. */
public interface IZoomMessengerUIListener {
    /** The file of a message asked for by ZoomChatSession.downloadFileForMessage; result 0 when on the device. */
    void FT_OnDownloadByMsgIDResult(String sessionId, String messageId, int result);

    /** A group was changed (action), by its owner; result 0 when it was done. */
    void onGroupAction(int result, GroupAction action, String body, MessengerHolder holder);

    /** The user's compose-box shortcuts were saved (result 0) for the request. */
    void On_CustomizedComposeShortcutsUpdated(String requestId, int result);
}
