package com.belrozo.videobox.view.sip.voicemail.encryption;

/** Where the identities whose data is lost were revoked: the activity page or a review. */
public enum DataLostFromType {
    ACTIVITY,
    REVIEW
}
