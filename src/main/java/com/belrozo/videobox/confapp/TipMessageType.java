package com.belrozo.videobox.confapp;

/** The conference's tips, by the tag each is shown under. */
public enum TipMessageType {
    /** Where the meeting's apps are. */
    TIP_ACCESS_APPS_DES
}
