/*
 * A Serializable snapshot of a ZoomBuddy. fromZoomBuddy copies the buddy's fields once, and the
 * class exposes them only through getters, so later changes to the buddy are not reflected.
 */
package com.belrozo.videobox.model;

import com.belrozo.videobox.ptapp.mm.ZoomBuddy;

import java.io.Serializable;

import us.zoom.proguard.MessengerHolder;

/** What the chat screens show of a person: jid, name, picture, outside user or room. */
public class ZmBuddyMetaInfo implements Serializable {
    private String jid;
    private String screenName;
    private String localPicturePath;
    private boolean externalUser;
    private boolean zoomRoomContact;

    /** What can be done with the person: call them when they have a phone number. */
    public static class BuddyExtendInfo implements Serializable {
        /**
         * Holds only whether calling is possible, worked out from the phone number when the
         * snapshot was taken, not the number itself.
         */
        private final boolean phoneCall;

        BuddyExtendInfo(boolean phoneCall) {
            this.phoneCall = phoneCall;
        }

        public boolean canMakePhoneCall() {
            return phoneCall;
        }
    }

    /**
     * Set only by fromZoomBuddy; an instance built with the default constructor returns null from
     * getBuddyExtendInfo.
     */
    private BuddyExtendInfo buddyExtendInfo;

    public BuddyExtendInfo getBuddyExtendInfo() {
        return buddyExtendInfo;
    }

    public static ZmBuddyMetaInfo fromZoomBuddy(ZoomBuddy buddy, MessengerHolder holder) {
        ZmBuddyMetaInfo info = new ZmBuddyMetaInfo();
        info.jid = buddy.getJid();
        info.screenName = buddy.getScreenName();
        info.localPicturePath = buddy.getLocalPicturePath();
        info.externalUser = buddy.isExternalContact();
        info.zoomRoomContact = buddy.isZoomRoom();
        // Any non-empty phone number enables calling: "5551234" gives true and "" gives false.
        info.buddyExtendInfo = new BuddyExtendInfo(!buddy.getPhoneNumber().isEmpty());
        return info;
    }

    public String getJid() {
        return jid;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getLocalPicturePath() {
        return localPicturePath;
    }

    public boolean isExternalUser() {
        return externalUser;
    }

    public boolean isZoomRoomContact() {
        return zoomRoomContact;
    }
}
