/*
 * Stand-in for the meeting SDK's native contacts module, the body of ZmContactApp's native calls:
 * the handles of its contact search, contacts ("buddies") helper and address book, which the
 * ptapp stand-ins ContactsSearchMgr, PTBuddyHelper and ABContactsHelper wrap, the contact search's
 * event sink, and the account's contact settings as public fields, in memory for as long as the
 * application runs.
 */
package com.belrozo.videobox.common.jni;

import com.belrozo.videobox.ptapp.IContactsSearchEventListenerUI;

public class ContactsEngine {
    /** The native objects' handles (never 0, which means none). */
    public static final long SEARCH_MGR_HANDLE = 1L;
    public static final long BUDDY_HELPER_HANDLE = 2L;
    public static final long AB_CONTACTS_HELPER_HANDLE = 3L;
    private static final ContactsEngine instance = new ContactsEngine();

    // the account's settings
    public String marketplaceUrl = "https://videobox.example/marketplace";
    public boolean keepCompanyContacts = true;
    public boolean syncUserGroupOn;
    public String invitationEmailSubject = "Join me on the team chat";
    public String invitationEmailBody = "Sign in to the app to chat and meet with me.";
    /** The contact search's event sink, as ContactsSearchMgr.setListener sets it. */
    public IContactsSearchEventListenerUI searchListener;

    public static ContactsEngine getInstance() {
        return instance;
    }

    public long getABContactsHelperHandle() {
        return AB_CONTACTS_HELPER_HANDLE;
    }

    public long getBuddyHelperHandle() {
        return BUDDY_HELPER_HANDLE;
    }

    public long getContactsSearchMgrImpl() {
        return SEARCH_MGR_HANDLE;
    }

    public String getMarketplaceURLImpl() {
        return marketplaceUrl;
    }

    public boolean isKeepCompanyContactsImpl() {
        return keepCompanyContacts;
    }

    public boolean isSyncUserGroupONImpl() {
        return syncUserGroupOn;
    }

    public String getZoomInvitationEmailSubjectImpl() {
        return invitationEmailSubject;
    }

    public String getZoomInvitationEmailBodyImpl() {
        return invitationEmailBody;
    }
}
