package us.zoom.proguard;

import us.zoom.feature.videoeffects.jni.ZmVideoEffectsEngine;

/** Which of the meeting's features are on. */
public class ConfStateHolder {
    private static final ConfStateHolder instance = new ConfStateHolder();

    public static ConfStateHolder getInstance() {
        return instance;
    }

    /** Whether the video-effects engine is on for this meeting. */
    public boolean isVideoEffectsEnabled() {
        return ZmVideoEffectsEngine.getInstance().enabled;
    }
}
