/*
 * Wraps simple file checks and sorts a file name into the chat's type codes by its extension. The
 * name is lowercased first, so ".JPG" and ".jpg" both match, and isVideoType tests a code from
 * getFileType.
 */
package us.zoom.proguard;

import java.io.File;
import java.util.Locale;

/** File checks and the chat's file types: 1 picture, 7 video, 0 others. */
public final class FileUtil2 {
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 7;

    private FileUtil2() {
    }

    public static boolean exists(String path) {
        return PathUtils.fileExists(path);
    }

    public static boolean delete(String path) {
        // A null path returns false instead of making a File; File.delete also returns false when
        // nothing was removed.
        return path != null && new File(path).delete();
    }

    /** The type of a file by its name's extension. */
    public static int getFileType(String fileName) {
        if (fileName == null) {
            return TYPE_OTHER;
        }
        // Locale.ROOT makes lowercasing the same on every device, so "PHOTO.PNG" becomes
        // "photo.png" and is type 1.
        String name = fileName.toLowerCase(Locale.ROOT);
        if (name.endsWith(".mp4") || name.endsWith(".mov") || name.endsWith(".3gp") || name.endsWith(".mkv")) {
            return TYPE_VIDEO;
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif")) {
            return TYPE_IMAGE;
        }
        return TYPE_OTHER;
    }

    public static boolean isVideoType(int type) {
        return type == TYPE_VIDEO;
    }
}
