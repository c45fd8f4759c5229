package com.belrozo.videobox.conference.jni.confinst;

/** The meeting in progress, as the conference engine tells it: its id and the host's settings. */
public interface IDefaultConfContext {
    long getMeetingId();

    /** 1: the watermark covers the video inset from its edges. */
    int getWaterMarkerCoverType();

    boolean isEmojiAudibleReactionEnabled();

    boolean isUseAllEmojis();
}
