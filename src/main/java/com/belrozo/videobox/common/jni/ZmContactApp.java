/*
 * Gives callers the contact helpers, contact settings and invitation email text, but only after
 * initialization; before that, each getter returns null or false. initialize() runs the base setup
 * once and then registers the shared contacts-search UI listener on a search manager. Each native
 * handle comes back as a long, where zero means none, and is wrapped in a new helper object on
 * every call. The private methods at the end hand every query to the ContactsEngine singleton.
 */
package com.belrozo.videobox.common.jni;

import com.belrozo.videobox.ptapp.ABContactsHelper;
import com.belrozo.videobox.ptapp.ContactsSearchMgr;
import com.belrozo.videobox.ptapp.IContactsSearchEventListenerUI;
import com.belrozo.videobox.ptapp.PTBuddyHelper;

import us.zoom.proguard.JidUtils;
import us.zoom.proguard.ZmBaseApp;

public class ZmContactApp extends ZmBaseApp {
    private static final String TAG = "ZmContactApp";

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void initialize() {
        // Repeated calls stop here, so the base setup and the listener registration run once per
        // initialized state.
        if (isInitialized()) {
            return;
        }
        super.initialize();
        // This has to come after super.initialize(), because getContactsSearchMgr returns null
        // whenever isInitialized() is false, and the listener would then be skipped.
        ContactsSearchMgr contactsSearchMgr = getContactsSearchMgr();
        if (contactsSearchMgr != null) {
            contactsSearchMgr.setListener(
                    IContactsSearchEventListenerUI.getInstance());
        }
    }

    public PTBuddyHelper getBuddyHelper() {
        // Each getter here returns before touching the engine when not initialized, so the private
        // forwarders below are reached only in the initialized state.
        if (!isInitialized()) {
            return null;
        }
        long nativeHandle = getBuddyHelperHandle();
        // A new PTBuddyHelper is built on every call around the same handle; a zero handle yields
        // null rather than a wrapper around nothing.
        return nativeHandle != 0 ? new PTBuddyHelper(nativeHandle) : null;
    }

    public ABContactsHelper getABContactsHelper() {
        if (!isInitialized()) {
            return null;
        }
        long nativeHandle = getABContactsHelperHandle();
        return nativeHandle != 0 ? new ABContactsHelper(nativeHandle) : null;
    }

    public ContactsSearchMgr getContactsSearchMgr() {
        if (!isInitialized()) {
            return null;
        }
        long nativeHandle = getContactsSearchMgrImpl();
        return nativeHandle == 0 ? null : new ContactsSearchMgr(nativeHandle);
    }

    public String getMarketplaceURL() {
        if (!isInitialized()) {
            return null;
        }
        return getMarketplaceURLImpl();
    }

    public boolean isKeepCompanyContacts() {
        if (!isInitialized()) {
            return false;
        }
        return isKeepCompanyContactsImpl();
    }

    public boolean isSyncUserGroupON() {
        if (!isInitialized()) {
            return false;
        }
        return isSyncUserGroupONImpl();
    }

    public String getRegisteredPhoneNumber() {
        // Null comes back either before initialization or when the engine reports a zero
        // address-book helper handle.
        ABContactsHelper abContactsHelper = getABContactsHelper();
        return abContactsHelper != null ? abContactsHelper.getVerifiedPhoneNumber() : null;
    }

    public boolean isPhoneNumberRegistered() {
        // Registration is judged only by whether the verified phone number passes
        // JidUtils.isEmpty, so the null from a missing helper feeds straight into that check.
        return !JidUtils.isEmpty(getRegisteredPhoneNumber());
    }

    /**
     * get invitation email subject
     */
    public String getZoomInvitationEmailSubject() {
        if (!isInitialized()) {
            return null;
        }
        return getZoomInvitationEmailSubjectImpl();
    }

    public String getZoomInvitationEmailBody() {
        if (!isInitialized()) {
            return null;
        }
        return getZoomInvitationEmailBodyImpl();
    }

    // The native calls, answered by the stand-in for the native contacts module.
    private long getABContactsHelperHandle() {
        return ContactsEngine.getInstance().getABContactsHelperHandle();
    }

    private long getBuddyHelperHandle() {
        return ContactsEngine.getInstance().getBuddyHelperHandle();
    }

    private long getContactsSearchMgrImpl() {
        return ContactsEngine.getInstance().getContactsSearchMgrImpl();
    }

    private String getMarketplaceURLImpl() {
        return ContactsEngine.getInstance().getMarketplaceURLImpl();
    }

    private boolean isKeepCompanyContactsImpl() {
        return ContactsEngine.getInstance().isKeepCompanyContactsImpl();
    }

    private boolean isSyncUserGroupONImpl() {
        return ContactsEngine.getInstance().isSyncUserGroupONImpl();
    }

    private String getZoomInvitationEmailSubjectImpl() {
        return ContactsEngine.getInstance().getZoomInvitationEmailSubjectImpl();
    }

    private String getZoomInvitationEmailBodyImpl() {
        return ContactsEngine.getInstance().getZoomInvitationEmailBodyImpl();
    }
}
