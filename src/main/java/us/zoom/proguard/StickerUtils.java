package us.zoom.proguard;

import java.util.Locale;

public final class StickerUtils {

    private StickerUtils() {
    }

    /** A picture a sticker can be made of: a PNG or a GIF on the device. */
    public static boolean isStickerFile(String path) {
        return PathUtils.fileExists(path) && (path.toLowerCase(Locale.ROOT).endsWith(".png") || path.toLowerCase(Locale.ROOT).endsWith(".gif"));
    }
}
