/*
 * Stand-in for the meeting SDK's native contact search, reached through ZmContactApp: its listener
 * is kept by the native contacts module (ContactsEngine), as each call wraps the handle anew.
 */
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.common.jni.ContactsEngine;

public class ContactsSearchMgr {
    private final long nativeHandle;

    public ContactsSearchMgr(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public void setListener(IContactsSearchEventListenerUI listener) {
        ContactsEngine.getInstance().searchListener = listener;
    }
}
