/*
 * Wraps a tab layout whose root is the RecyclerView itself, so the root and the grid are one view.
 */
package us.zoom.proguard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

/** The layout of a video-effects tab: the grid of its effects. */
public final class ZmVideoEffectsListBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    private ZmVideoEffectsListBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return recyclerView;
    }

    public static ZmVideoEffectsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // When attach is true, inflate returns the parent instead of the list, so this cast
        // expects attach false or a RecyclerView parent.
        return new ZmVideoEffectsListBinding((RecyclerView) inflater.inflate(R.layout.zm_video_effects_list, parent, attach));
    }
}
