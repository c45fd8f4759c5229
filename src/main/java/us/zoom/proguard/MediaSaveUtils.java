/*
 * Copies a file, under its own name, into the app's external files folder for pictures or movies,
 * and toasts whether it worked. Both entry points return false with no toast when there is no
 * context or, for videos, no path. Otherwise save decides.
 */
package us.zoom.proguard;

import android.content.Context;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.videomeetings.R;

/** Saves a chat's picture or video into the app's pictures or movies folder; a toast says how it went. */
public final class MediaSaveUtils {

    private MediaSaveUtils() {
    }

    public static boolean saveFileToGallery(Fragment fragment, File file) {
        return fragment.getContext() != null && save(fragment.getContext(), file, Environment.DIRECTORY_PICTURES);
    }

    public static boolean saveVideoToGallery(String path) {
        Context context = ZmBaseApplication.getAppContext();
        return context != null && path != null && save(context, new File(path), Environment.DIRECTORY_MOVIES);
    }

    private static boolean save(Context context, File file, String folder) {
        File directory = context.getExternalFilesDir(folder);
        boolean saved = false;
        // A missing source, no external storage (null folder) or a folder that cannot be made
        // skips the copy but still shows the failure toast.
        if (file != null && file.exists() && directory != null && (directory.exists() || directory.mkdirs())) {
            // A file of the same name there is overwritten, and both streams close even when the
            // copy throws.
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(new File(directory, file.getName()))) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                saved = true;
            } catch (IOException e) {
                saved = false;
            }
        }
        ToastUtil.showToast(saved ? R.string.zm_msg_saved_to_gallery : R.string.zm_msg_save_failed, 0);
        return saved;
    }
}
