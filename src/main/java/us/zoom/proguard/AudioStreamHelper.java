package us.zoom.proguard;

import us.zoom.uicommon.activity.ZMActivity;

public final class AudioStreamHelper {

    private AudioStreamHelper() {
    }

    /** The audio stream (an AudioManager stream type) the volume keys of the screen in front control. */
    public static void setStreamType(int streamType) {
        ZMActivity front = ZMActivity.getFrontActivity();
        if (front != null) {
            front.setVolumeControlStream(streamType);
        }
    }
}
