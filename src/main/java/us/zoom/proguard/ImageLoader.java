package us.zoom.proguard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/** Shows picture files in image views. */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    public interface Callback {
        /** path the picture shown, or "" when it could not be read yet. */
        void onLoaded(ImageView imageView, String path);
    }

    public static ImageLoader getInstance() {
        return instance;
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
