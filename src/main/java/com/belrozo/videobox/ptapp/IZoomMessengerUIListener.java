package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.ptapp.mm.GroupAction;

import us.zoom.proguard.MessengerHolder;

import java.util.List;

/** What the messaging engine tells the UI about the messenger. */
public interface IZoomMessengerUIListener {
    /** The file of a message asked for by ZoomChatSession.downloadFileForMessage; result 0 when on the device. */
    void FT_OnDownloadByMsgIDResult(String sessionId, String messageId, int result);

    /** A group was changed (action), by its owner; result 0 when it was done. */
    void onGroupAction(int result, GroupAction action, String body, MessengerHolder holder);

    /** The user's compose-box shortcuts were saved (result 0) for the request. */
    void On_CustomizedComposeShortcutsUpdated(String requestId, int result);

    /** A chat's files asked for by request; files are web file ids. */
    void Indicate_QuerySessionFilesResponse(String reqId, String session, int result, List<String> files, long erase_time, long timestamp);

    /** A file or folder of a chat's third-party storage changed. */
    void Indicate_ThirdPartyFileStorageEvent(IMProtos.FileEventInfoRsp resp);

    /** Someone acted on a shared file (1 deleted, 2 shared or unshared, others changed). */
    void Indicate_FileActionStatus(int actionType, String fileId, String userJid, String userId, String sessionId, String extraInfo);

    /** The user shared a file to a chat; result 0 when done. */
    void Indicate_FileShared(String reqID, String fileId, String sharee, String newSession, String newMsgXmppID, int result);

    /** The user took a file back from a chat; result 0 when done. */
    void Indicate_FileUnshared(String reqId, String fileId, int result);

    /** Someone else shared a file, or a new version of one. */
    void Indicate_NewFileSharedByOthers(String fileId);

    /** A file's download made progress. */
    void FT_DownloadByFileID_OnProgress(String reqId, String fileId, int percentage, int type, int result);

    /** A file's preview is on the device; result 0 when done. */
    void Indicate_PreviewDownloaded(String reqId, String fileId, int result);

    /** A file is on the device; result 0 when done. */
    void Indicate_FileDownloaded(String reqID, String fileId, int result);

    /** A file's attachment details changed; result 0 when done. */
    void Indicate_FileAttachInfoUpdate(String reqID, String fileId, int result);

    /** A file was deleted (by Mgr.deleteFile, or by its owner); result 0 when done. */
    void Indicate_FileDeleted(String reqID, String fileId, int result);

    /** A file was renamed; result 0 when done. */
    void Indicate_RenameFileResponse(int result, String reqId, String fileId, String newName);

    /** The chats' messages older than eraseTime are gone, as their retention says. */
    void NotifyOutdatedHistoryRemoved(List<String> session, long eraseTime);

    /** A contact's details changed. */
    void onIndicateInfoUpdatedWithJID(String jid);
}
