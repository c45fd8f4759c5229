/*
 * Stand-in for the messaging engine's contact (native in the SDK): a user as the engine's seed
 * data names it.
 */
package com.belrozo.videobox.ptapp.mm;

public class ZoomBuddy {
    String jid = "";
    String name = "";
    /** 0 a normal account, 1 deactivated, 2 deleted. */
    int accountStatus;
    boolean blocked;
    boolean external;
    boolean zoomRoom;
    String phone = "";

    public String getJid() {
        return jid;
    }

    public String getScreenName() {
        return name;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public String getLocalPicturePath() {
        return "";
    }

    public boolean isExternalContact() {
        return external;
    }

    public String getPhoneNumber() {
        return phone;
    }

    public boolean isZoomRoom() {
        return zoomRoom;
    }
}
