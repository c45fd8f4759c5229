/*
 * Stand-in for ExoPlayer 2.17's track-selection overrides (shrunk name vb.m_2): ExoPlayer 2.19.1,
 * the version served, keeps the overrides in its TrackSelectionParameters and has no such class.
 * It holds the overrides by track group (s is the empty one) and bundles them as a list under key
 * "0". a_2 is 2.17's override of one track group, which may leave its tracks out (all of them are
 * selected); it hands on to 2.19.1's TrackSelectionOverride, which takes them listed.
 */
package vb;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;

import java.util.List;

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

    public static final class a_2 implements Bundleable {
        public final TrackSelectionOverride override;

        public a_2(TrackGroup trackGroup) {
            this(trackGroup, ContiguousSet.create(Range.closedOpen(0, trackGroup.length), DiscreteDomain.integers()).asList());
        }

        public a_2(TrackGroup trackGroup, List<Integer> trackIndices) {
            override = new TrackSelectionOverride(trackGroup, trackIndices);
        }

        @Override
        public Bundle toBundle() {
            return override.toBundle();
        }
    }
}
