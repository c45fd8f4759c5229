/*
 * An ItemTouchHelper callback that lets rows be dragged only up and down. Each move's adapter
 * positions go to the listener, and its answer tells ItemTouchHelper whether the row moved. The
 * constructor flags switch long-press dragging and swiping.
 */
package us.zoom.proguard;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Drags the shortcuts list's rows up and down; the listener moves the row in its data. */
public class ShortcutItemTouchCallback extends ItemTouchHelper.Callback {
    private final boolean longPressDrag;
    private final boolean swipeEnabled;
    private OnItemMoveListener listener;

    public interface OnItemMoveListener {
        boolean onItemMove(int from, int to);
    }

    public ShortcutItemTouchCallback(boolean longPressDrag, boolean swipeEnabled) {
        this.longPressDrag = longPressDrag;
        this.swipeEnabled = swipeEnabled;
    }

    /** As the two-flag constructor; the later values (bits 4 and 8 of mask) take their defaults. */
    public ShortcutItemTouchCallback(boolean longPressDrag, boolean swipeEnabled, Object third, Object fourth, int mask,
                                     DefaultConstructorMarker marker) {
        this(longPressDrag, swipeEnabled);
    }

    /**
     * Sets the listener that onMove calls; a later call replaces the earlier one.
     */
    public void setOnItemSwipeListener(OnItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only UP and DOWN are drag directions, and the swipe directions are 0, so no direction is
        // given for moving a row sideways.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // With no listener set, this returns false and ItemTouchHelper treats the move as not
        // done.
        return listener != null && listener.onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
