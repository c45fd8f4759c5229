/*
 * Stand-in for the meeting SDK's native address-book helper (reached through ZmContactApp's
 * native handle): no phone number is verified here.
 */
package com.belrozo.videobox.ptapp;

public class ABContactsHelper {
    private final long nativeHandle;

    public ABContactsHelper(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public String getVerifiedPhoneNumber() {
        return null;
    }
}
