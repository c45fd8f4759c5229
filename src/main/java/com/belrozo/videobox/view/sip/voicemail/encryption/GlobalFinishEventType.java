package com.belrozo.videobox.view.sip.voicemail.encryption;

/** Which open encrypted-data pages a finish event closes: activity pages, review pages, or all. */
public enum GlobalFinishEventType {
    FINISH_ACTIVITY,
    FINISH_ALL,
    FINISH_REVIEW
}
