package com.belrozo.videobox.view.sip.voicemail.encryption;

/** Why the identity list is to be reviewed: devices were added, or some were revoked. */
public enum UpdateAlertFromType {
    NEW_DEVICE,
    REVOKE
}
