/*
 * Stand-in for the bundle constructor of ExoPlayer's DefaultTrackSelector parameters builder
 * (shrunk name vb.f_2.e_2), which is private in ExoPlayer 2.19.1, the version served: e() builds
 * the parameters that the bundle holds through the served DefaultTrackSelector.Parameters.CREATOR.
 */
package vb;

import android.os.Bundle;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class f_2 {
    private f_2() {
    }

    public static final class e_2 {
        private final Bundle bundle;

        /** The second argument is the shrinker's access marker, always null. */
        public e_2(Bundle bundle, Object unused) {
            this.bundle = bundle;
        }

        public DefaultTrackSelector.Parameters e() {
            return DefaultTrackSelector.Parameters.CREATOR.fromBundle(bundle);
        }
    }
}
