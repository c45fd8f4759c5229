/*
 * Stand-in for the meeting SDK's native back-stage ("GR") manager: reads and sets the back-stage
 * state of the meeting that ConfMgr (the conference engine's stand-in) keeps.
 */
package com.belrozo.videobox.confapp.gr;

import com.belrozo.videobox.confapp.ConfMgr;

public class GRMgr {
    private static final GRMgr instance = new GRMgr();

    public static GRMgr getInstance() {
        return instance;
    }

    public boolean isInGR() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && meeting.inGR;
    }

    public boolean canIJoinViaEntrance() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting != null && meeting.canJoinGR && !meeting.inGR;
    }

    public void joinGR() {
        ConfMgr meeting = ConfMgr.getInstance();
        if (meeting != null && meeting.canJoinGR) {
            meeting.inGR = true;
        }
    }
}
