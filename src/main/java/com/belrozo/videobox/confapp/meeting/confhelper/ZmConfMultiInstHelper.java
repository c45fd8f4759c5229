/*
 * Keeps one shared instance that hands out one SceneSetting. Its answers are read from ConfMgr's
 * current instance at each call rather than being stored.
 */
package com.belrozo.videobox.confapp.meeting.confhelper;

import com.belrozo.videobox.confapp.ConfMgr;

/** The meeting instance in progress (this SDK runs one) and its scene settings. */
public class ZmConfMultiInstHelper {
    private static final ZmConfMultiInstHelper instance = new ZmConfMultiInstHelper();
    private final SceneSetting sceneSetting = new SceneSetting();

    public static ZmConfMultiInstHelper getInstance() {
        return instance;
    }

    public SceneSetting getSceneSetting() {
        return sceneSetting;
    }

    public static class SceneSetting {
        public boolean isViewOnlyMeeting() {
            ConfMgr meeting = ConfMgr.getInstance();
            // Returns false when no meeting is in progress.
            return meeting != null && meeting.viewOnly;
        }
    }
}
