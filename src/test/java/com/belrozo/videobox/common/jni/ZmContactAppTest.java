/*
 * Checks that a ZmContactApp exposes nothing before initialize, and that initialize registers the
 * contact search listener with the ContactsEngine singleton and then returns its helpers and
 * account settings.
 */
package com.belrozo.videobox.common.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.belrozo.videobox.ptapp.IContactsSearchEventListenerUI;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's contacts bridge over the native contacts module. */
@RunWith(RobolectricTestRunner.class)
public class ZmContactAppTest {

    @Test
    public void initializeStartsTheContactSearchAndReachesTheHelpersAndTheAccountsSettings() {
        ContactsEngine engine = ContactsEngine.getInstance();
        // The engine is a shared singleton, so its listener is cleared first; the later assertSame
        // then proves this initialize set it.
        engine.searchListener = null;
        ZmContactApp app = new ZmContactApp();
        // nothing is reached before the bridge starts
        assertNull(app.getContactsSearchMgr());
        assertNull(app.getMarketplaceURL());
        assertFalse(app.isKeepCompanyContacts());

        app.initialize();
        assertSame(IContactsSearchEventListenerUI.getInstance(), engine.searchListener);
        assertNotNull(app.getContactsSearchMgr());
        assertNotNull(app.getBuddyHelper());
        assertNotNull(app.getABContactsHelper());
        assertFalse(app.isPhoneNumberRegistered());
        // The values are compared in order in one list: keep-company-contacts must be true and
        // sync-user-group false.
        assertEquals(List.of(engine.marketplaceUrl, true, false, engine.invitationEmailSubject, engine.invitationEmailBody),
                Arrays.asList(app.getMarketplaceURL(), app.isKeepCompanyContacts(), app.isSyncUserGroupON(),
                        app.getZoomInvitationEmailSubject(), app.getZoomInvitationEmailBody()));
    }
}
