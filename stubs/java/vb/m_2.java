/*
 * Stand-in for ExoPlayer 2.17's track-selection overrides (shrunk name vb.m_2): ExoPlayer 2.19.1,
 * the version served, keeps the overrides in its TrackSelectionParameters and has no such class.
 * It holds the overrides by track group (s is the empty one) and bundles them as a list under key
 * "0".
 */
package vb;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.common.collect.ImmutableMap;

public final class m_2 implements Bundleable {
    public static final m_2 s = new m_2(ImmutableMap.of());

    public final ImmutableMap<TrackGroup, TrackSelectionOverride> overrides;

    public m_2(ImmutableMap<TrackGroup, TrackSelectionOverride> overrides) {
        this.overrides = overrides;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(Integer.toString(0, 36), BundleableUtil.toBundleArrayList(overrides.values()));
        return bundle;
    }
}
