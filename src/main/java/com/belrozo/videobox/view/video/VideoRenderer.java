package com.belrozo.videobox.view.video;

/** Where a video is rendered. */
public final class VideoRenderer {

    private VideoRenderer() {
    }

    public enum Type {
        /** The small tile of the meeting's active video over other content. */
        MultiTaskThumbnail,
        /** The camera preview of the video-effects screen. */
        VEPreview
    }
}
