package us.zoom.proguard;

public final class StickerUtils {

    private StickerUtils() {
    }

    /** A picture a sticker can be made of: a PNG or a GIF on the device. */
    public static boolean isStickerFile(String path) {
        return PathUtils.fileExists(path) && (path.toLowerCase().endsWith(".png") || path.toLowerCase().endsWith(".gif"));
    }
}
