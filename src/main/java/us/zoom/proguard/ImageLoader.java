package us.zoom.proguard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.File;

/** Loads the meeting SDK's images (users' avatars) into image views. */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    /**
     * Shows the avatar's image, scaled to its size with its corners rounded; a user without one
     * gets the request's default drawable, an image that can't be read errorResId. The delay and
     * cache options change nothing here: the image is read at once.
     */
    public void load(AvatarLoadRequest request, int delayMs, boolean useCache, int errorResId) {
        if (TextUtils.isEmpty(request.path)) {
            request.imageView.setImageResource(request.defaultResId);
            return;
        }
        Bitmap bitmap = new File(request.path).canRead() ? BitmapFactory.decodeFile(request.path) : null;
        if (bitmap == null) {
            request.imageView.setImageResource(errorResId);
            return;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, request.width, request.height, true);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(request.imageView.getResources(), scaled);
        if (request.cornerParams != null && request.cornerParams.enabled) {
            drawable.setCornerRadius(request.cornerParams.radiusRatio * Math.min(request.width, request.height));
        }
        request.imageView.setImageDrawable(drawable);
    }
}
