package com.belrozo.videobox.conference.model.message;

/** Messages the conference screen sends its own parts, through ConfUIRegistry. */
public enum ZmConfInnerMsgType {
    /** The meeting toolbar was shown or hidden; the value is whether it shows. */
    TOOLBAR_VISIBILITY_CHANGED
}
