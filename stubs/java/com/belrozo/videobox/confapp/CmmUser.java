/*
 * Stand-in for the meeting SDK's native user of a meeting (kept by ConfMgr, the conference
 * engine's stand-in): the self user's name, role, feedback and raised hand.
 */
package com.belrozo.videobox.confapp;

public class CmmUser {
    public final long userId;
    public final String screenName;
    public boolean host;
    public int feedback;
    public boolean raiseHand;

    public CmmUser(long userId, String screenName) {
        this.userId = userId;
        this.screenName = screenName;
    }

    public boolean isHost() {
        return host;
    }

    public int getFeedback() {
        return feedback;
    }

    public boolean getRaiseHandState() {
        return raiseHand;
    }

    public String getScreenName() {
        return screenName;
    }
}
