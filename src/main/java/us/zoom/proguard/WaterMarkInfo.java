package us.zoom.proguard;

/** A render unit that may carry a watermark picture. */
public interface WaterMarkInfo {

    /** A picture added to a render unit: its handle and size. */
    class PicHandle {
        public final long handle;
        public final int width;
        public final int height;

        public PicHandle(long handle, int width, int height) {
            this.handle = handle;
            this.width = width;
            this.height = height;
        }
    }
}
