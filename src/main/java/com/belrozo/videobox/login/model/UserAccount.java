/*
 * Holds one account's display and identity fields as a Serializable record, plus a selection flag
 * that a list of accounts can use.
 */
package com.belrozo.videobox.login.model;

import java.io.Serializable;

public class UserAccount implements Serializable {

    public String userName;
    public String zoomUid;
    public String avatarUrl;
    public String email;
    public int snsType;
    public boolean isSignedOut;
    /**
     * The selection flag is not set by the constructor and starts false for each new object; it is
     * public as well as having accessors.
     */
    public boolean isSelected = false;

    public UserAccount(String userName, String zoomUid, String avatarUrl, String email, int snsType, boolean isSignedOut) {
        this.userName = userName;
        this.zoomUid = zoomUid;
        this.avatarUrl = avatarUrl;
        this.email = email;
        this.snsType = snsType;
        this.isSignedOut = isSignedOut;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // Lists every field except isSelected, so two accounts that differ only in selection print
        // the same.
        return "UserAccount{" +
                "userName='" + userName + '\'' +
                ", zoomUid='" + zoomUid + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", email='" + email + '\'' +
                ", snsType=" + snsType +
                ", isSignedOut=" + isSignedOut +
                '}';
    }
}
