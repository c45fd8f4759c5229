package us.zoom.proguard;

import us.zoom.feature.videoeffects.ui.ZmVideoEffectsFeature;

/** What the video-effects screen's bottom panel is to do: show the tab of a feature. */
public final class VideoEffectsEvent {
    private final ZmVideoEffectsFeature feature;

    public VideoEffectsEvent(ZmVideoEffectsFeature feature) {
        this.feature = feature;
    }

    public ZmVideoEffectsFeature getFeature() {
        return feature;
    }
}
