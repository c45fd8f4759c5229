/* Stand-in for the meeting SDK's native contacts ("buddies") helper, reached through ZmContactApp. */
package com.belrozo.videobox.ptapp;

public class PTBuddyHelper {
    private final long nativeHandle;

    public PTBuddyHelper(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }
}
