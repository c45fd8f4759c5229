package com.belrozo.annotate.viewmodel;

/** The annotation engine's live values a whiteboard screen observes. */
public enum ZmAnnoLiveDataType {
    /** Pair(true, 0) while a whiteboard loads; Pair(false, result) when done (0 loaded). */
    AnnoNewDoLoading,
    AnnoNewEndWBMenu,
    /** A window of the whiteboard hides: 2 the new tag, 3 the zoom bar. */
    AnnoNewHideWnd,
    AnnoNewOnCurrentUserUpdate,
    AnnoNewShowMenuLine,
    AnnoNewShowMenuMulti,
    AnnoNewShowMenuScribble,
    /** A window of the whiteboard shows: 2 the new tag, 3 the zoom bar. */
    AnnoNewShowWnd,
    /** The board's scale, in percent. */
    AnnoNewUpdateScaleFactor,
    AnnoNotifyUI
}
