/*
 * Stand-in for the meeting SDK's phone system engine (native in the SDK). The app has no phone
 * system, so there is no phone message data to ask about.
 */
package com.belrozo.videobox.sip.server;

public class PBXMgr {
    private static final PBXMgr instance = new PBXMgr();

    public static PBXMgr getInstance() {
        return instance;
    }

    /** The phone messages' data, or null without a phone system. */
    public IPBXMessageDataAPI getPBXMessageDataAPI() {
        return null;
    }
}
