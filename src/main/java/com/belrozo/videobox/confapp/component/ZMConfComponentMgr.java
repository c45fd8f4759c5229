/*
 * Keeps one shared instance that reaches whichever conference screen is in front, and asks it to
 * hide its leave-meeting UI.
 */
package com.belrozo.videobox.confapp.component;

import com.belrozo.videobox.ConfActivity;

import us.zoom.uicommon.activity.ZMActivity;

/** Reaches the parts of the conference screen in front. */
public class ZMConfComponentMgr {
    private static final ZMConfComponentMgr instance = new ZMConfComponentMgr();

    public static ZMConfComponentMgr getInstance() {
        return instance;
    }

    public void hideLeaveMeetingUI() {
        ZMActivity front = ZMActivity.getFrontActivity();
        // Nothing happens when no screen is in front or when the front one is not a ConfActivity.
        if (front instanceof ConfActivity) {
            ((ConfActivity) front).showLeaveMeetingUI(false);
        }
    }
}
