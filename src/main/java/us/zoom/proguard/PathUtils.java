/*
 * True only for a non-empty path naming an existing file or folder.
 */
package us.zoom.proguard;

import java.io.File;

public final class PathUtils {

    private PathUtils() {
    }

    public static boolean fileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
