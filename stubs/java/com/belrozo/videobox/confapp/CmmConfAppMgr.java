/*
 * Stand-in for the meeting SDK's native manager of a meeting's apps: asks the meeting's app list
 * of ConfMgr (the conference engine's stand-in), which answers later as ON_REQUEST_CONF_APP_LIST,
 * and keeps whether the apps tip was shown.
 */
package com.belrozo.videobox.confapp;

import java.util.List;

public class CmmConfAppMgr {
    private final ConfMgr meeting;
    private boolean tipShowed;

    public CmmConfAppMgr(ConfMgr meeting) {
        this.meeting = meeting;
    }

    /** Whether the request went out (not outside a meeting). */
    public boolean requestConfAppList() {
        return meeting.requestConfAppList();
    }

    /** The meeting's apps as the last answer gave them; null when the list could not be had. */
    public List<String> getConfAppList() {
        return meeting.appListAvailable ? meeting.confApps : null;
    }

    public boolean canShow() {
        return !tipShowed;
    }

    public void setTipShowed(boolean showed) {
        tipShowed = showed;
    }
}
