package com.belrozo.videobox.confapp;

import com.belrozo.videobox.view.panel.LeaveBtnAction;

import us.zoom.core.helper.ZMLog;
import us.zoom.uicommon.activity.ZMActivity;

/** Leaving the meeting (a host would first hand the meeting on; the app's students are not hosts). */
public class ZmAssignHostMgr {
    private static final ZmAssignHostMgr instance = new ZmAssignHostMgr();

    public static ZmAssignHostMgr getInstance() {
        return instance;
    }

    /** Leaves the meeting and closes its conference screen. */
    public void leaveMeetingWithBtnAction(ZMActivity activity, LeaveBtnAction action) {
        ZMLog.i("ZmAssignHostMgr", "leave meeting by %s", action);
        ConfMgr meeting = ConfMgr.getInstance();
        if (meeting != null) {
            meeting.leave();
        }
        activity.finish();
    }
}
