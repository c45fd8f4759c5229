package com.belrozo.videobox.confapp.meeting.component;

/** What the conference screen shows: the waiting room, or the meeting. */
public enum ZMConfEnumViewMode {
    WAITING_ROOM_VIEW,
    CONF_VIEW
}
