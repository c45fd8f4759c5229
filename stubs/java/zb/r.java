/*
 * Stand-in for the media player library's video size (shrunk name; the library is not used here):
 * width, height, rotation and pixel ratio, stored in a bundle under the keys a(0) to a(3).
 */
package zb;

public final class r {
    public final int width;
    public final int height;
    public final int rotation;
    public final float pixelRatio;

    public r(int width, int height, int rotation, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.pixelRatio = pixelRatio;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
