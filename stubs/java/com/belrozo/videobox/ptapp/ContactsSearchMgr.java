/* Stand-in for the meeting SDK's native contact search, reached through ZmContactApp: keeps its listener. */
package com.belrozo.videobox.ptapp;

public class ContactsSearchMgr {
    private final long nativeHandle;
    public IContactsSearchEventListenerUI listener;

    public ContactsSearchMgr(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public void setListener(IContactsSearchEventListenerUI listener) {
        this.listener = listener;
    }
}
