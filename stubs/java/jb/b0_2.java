/*
 * Stand-in for ExoPlayer's progressive media period (shrunk name jb.b0_2): that class is
 * package-private in ExoPlayer 2.19.1, the version served, so nothing outside the library can hold
 * one. This keeps the seek-map state that the period's posted task sets, and reports it to the real
 * ProgressiveMediaSource that x names.
 */
package jb;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public final class b0_2 {
    /** The stream's ICY headers, or null when it has none (such a stream is not seekable). */
    public IcyHeaders I;
    /** Whether preparing has finished. */
    public boolean M;
    /** The seek map, its duration, whether the stream is live and its data type. */
    public SeekMap P;
    public long Q;
    public boolean R;
    public int S;
    /** The stream's length, -1 when unknown. */
    public long W = -1L;
    /** The source told of each change. */
    public final ProgressiveMediaSource x;

    public b0_2(ProgressiveMediaSource source) {
        this.x = source;
    }

    /** Finishes preparing once the seek map is known. */
    public void x() {
        if (P != null) {
            M = true;
        }
    }
}
