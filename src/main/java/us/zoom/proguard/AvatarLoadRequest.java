package us.zoom.proguard;

import android.widget.ImageView;

/**
 * A user's avatar to show in an image view at a size: the image at path, else the default
 * drawable; corners rounded as its corner params say.
 */
public class AvatarLoadRequest {
    public final ImageView imageView;
    public final int width;
    public final int height;
    public final int defaultResId;
    public final String path;
    public final String name;
    public final String userId;
    public final CornerParams cornerParams;

    public AvatarLoadRequest(ImageView imageView, int width, int height, int defaultResId, String path,
            String name, String userId, CornerParams cornerParams) {
        this.imageView = imageView;
        this.width = width;
        this.height = height;
        this.defaultResId = defaultResId;
        this.path = path;
        this.name = name;
        this.userId = userId;
        this.cornerParams = cornerParams;
    }

    /** Corner radius as a part of the size, and a border (colour, width) drawn when enabled. */
    public static class CornerParams {
        public final float radiusRatio;
        public final int borderColor;
        public final boolean enabled;
        public final int borderWidth;

        public CornerParams(float radiusRatio, int borderColor, boolean enabled, int borderWidth) {
            this.radiusRatio = radiusRatio;
            this.borderColor = borderColor;
            this.enabled = enabled;
            this.borderWidth = borderWidth;
        }
    }
}
