package us.zoom.proguard;

/** What the video-effects screen shows of its preview and the camera switch. */
public final class VideoEffectsState {
    private final boolean previewVisible;
    private final boolean switchVisible;
    private final int descriptionRes;

    public VideoEffectsState(boolean previewVisible, boolean switchVisible, int descriptionRes) {
        this.previewVisible = previewVisible;
        this.switchVisible = switchVisible;
        this.descriptionRes = descriptionRes;
    }

    public boolean isPreviewVisible() {
        return previewVisible;
    }

    public boolean isSwitchVisible() {
        return switchVisible;
    }

    /** The name of the camera that the switch turns to. */
    public int getDescriptionRes() {
        return descriptionRes;
    }
}
