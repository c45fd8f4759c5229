package us.zoom.proguard;

import android.widget.ImageView;
import android.content.Context;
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

    public interface Callback {
        /** path the picture shown, or "" when it could not be read yet. */
        void onLoaded(ImageView imageView, String path);
    }

    /** Shows the picture at path; the error drawable when it can't be read (the placeholder when that is 0). */
    public void loadImage(ImageView view, String path, int placeholderRes, int errorRes) {
        if (view == null) {
            return;
        }
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (errorRes != 0) {
            view.setImageResource(errorRes);
        } else if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
    }

    /** Shows the placeholder, then a thumbnail of at most size pixels of the picture at path, and tells the callback. */
    public void loadThumbnail(Context context, ImageView view, String path, int size, int placeholderRes, Callback callback) {
        view.setImageResource(placeholderRes);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, Math.max(bounds.outWidth, bounds.outHeight) / Math.max(1, size));
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
        callback.onLoaded(view, bitmap != null ? path : "");
    }
}
