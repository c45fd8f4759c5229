/*
 * Stand-in for the builder of ExoPlayer's clipping configuration (MediaItem.ClippingConfiguration
 * .Builder, shrunk name ja.v0_2.d_2.a_2) as the shrunk code uses it: the code sets the builder's
 * fields a to e itself, and those are private in ExoPlayer 2.19.1, the version served. a() hands
 * them to the real builder and returns the clipping properties it builds.
 */
package ja;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;

public final class v0_2 {
    private v0_2() {
    }

    public static final class d_2 {
        private d_2() {
        }

        public static final class a_2 {
            /** Start and end in ms (C.TIME_END_OF_SOURCE: to the end). */
            public long a;
            public long b = C.TIME_END_OF_SOURCE;
            /** Relative to the live window, relative to the default position, starts at a key frame. */
            public boolean c;
            public boolean d;
            public boolean e;

            public MediaItem.ClippingProperties a() {
                return new MediaItem.ClippingConfiguration.Builder()
                        .setStartPositionMs(a)
                        .setEndPositionMs(b)
                        .setRelativeToLiveWindow(c)
                        .setRelativeToDefaultPosition(d)
                        .setStartsAtKeyFrame(e)
                        .buildClippingProperties();
            }
        }
    }
}
