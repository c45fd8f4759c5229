package com.belrozo.videobox.conference.viewmodel.livedata;

/** Meeting events the conference screen's views observe as live data. */
public enum ZmConfLiveDataType {
    /** The video shown as the active one changed; the value is a ShareSourceInfo. */
    ACTIVE_VIDEO_CHANGED,
    /** The camera is about to switch (true) or has switched (false). */
    IN_SCENE_BEFORE_SWITCH_CAMERA,
    ON_NETWORK_RESTRICTION_MODE_CHANGED
}
