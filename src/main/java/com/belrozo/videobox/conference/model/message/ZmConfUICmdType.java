package com.belrozo.videobox.conference.model.message;

/** The conference's UI commands: what the meeting engine tells the screens, through ConfUIRegistry. */
public enum ZmConfUICmdType {
    /** The meeting's status changed; the value is the new status (15: in the meeting). */
    CONF_STATUS_CHANGED,
    /** The answer to CmmConfAppMgr.requestConfAppList; the value is whether the list came. */
    ON_REQUEST_CONF_APP_LIST,
    ON_CONF_APP_LIST_UPDATED,
    /** The answer to authenticateMyIdp. */
    ON_IDP_VERIFY_RESULT,
    /** Someone started or stopped sharing; the value is a ShareSourceInfo. */
    SHARE_SOURCE_CHANGE,
    /** The waiting-room video's download; the value is the percent done. */
    WAITING_ROOM_VIDEO_DOWNLOADING_PROGRESS,
    /** The waiting room's splash (title, video and its download status) changed. */
    WAITING_ROOM_SPLASH_CHANGED
}
