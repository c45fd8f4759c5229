package com.belrozo.videobox.view.panel;

/** Which leave button was pressed. */
public enum LeaveBtnAction {
    NORMAL_LEAVE_MEETING_BTN
}
