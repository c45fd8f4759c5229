/*
 * Gives each callback of IZoomMessengerUIListener an empty body, so a subclass overrides just the
 * events it handles and every other one returns at once with no effect. None of the bodies reads
 * its arguments or keeps state, so the order and number of calls make no difference here.
 */
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.ptapp.mm.GroupAction;

import us.zoom.proguard.MessengerHolder;

import java.util.List;

/** A messenger listener that ignores everything it does not override. */
public class SimpleZoomMessengerUIListener implements IZoomMessengerUIListener {
    @Override
    public void FT_OnDownloadByMsgIDResult(String sessionId, String messageId, int result) {
    }

    /**
     * Empty, so an override gains nothing by calling super.onGroupAction. The same holds for every
     * method in this class.
     */
    @Override
    public void onGroupAction(int result, GroupAction action, String body, MessengerHolder holder) {
    }

    @Override
    public void On_CustomizedComposeShortcutsUpdated(String requestId, int result) {
    }

    @Override
    public void Indicate_QuerySessionFilesResponse(String reqId, String session, int result, List<String> files, long erase_time, long timestamp) {
    }

    @Override
    public void Indicate_ThirdPartyFileStorageEvent(IMProtos.FileEventInfoRsp resp) {
    }

    @Override
    public void Indicate_FileActionStatus(int actionType, String fileId, String userJid, String userId, String sessionId, String extraInfo) {
    }

    @Override
    public void Indicate_FileShared(String reqID, String fileId, String sharee, String newSession, String newMsgXmppID, int result) {
    }

    @Override
    public void Indicate_FileUnshared(String reqId, String fileId, int result) {
    }

    @Override
    public void Indicate_NewFileSharedByOthers(String fileId) {
    }

    @Override
    public void FT_DownloadByFileID_OnProgress(String reqId, String fileId, int percentage, int type, int result) {
    }

    @Override
    public void Indicate_PreviewDownloaded(String reqId, String fileId, int result) {
    }

    @Override
    public void Indicate_FileDownloaded(String reqID, String fileId, int result) {
    }

    @Override
    public void Indicate_FileAttachInfoUpdate(String reqID, String fileId, int result) {
    }

    @Override
    public void Indicate_FileDeleted(String reqID, String fileId, int result) {
    }

    @Override
    public void Indicate_RenameFileResponse(int result, String reqId, String fileId, String newName) {
    }

    @Override
    public void NotifyOutdatedHistoryRemoved(List<String> session, long eraseTime) {
    }

    /**
     * Because the class is concrete, a method added to IZoomMessengerUIListener without a default
     * needs an empty override here as well, or this class stops compiling.
     */
    @Override
    public void onIndicateInfoUpdatedWithJID(String jid) {
    }
}
