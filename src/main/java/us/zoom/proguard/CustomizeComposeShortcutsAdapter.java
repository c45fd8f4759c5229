/*
 * Keeps its own list of shortcuts, which setData replaces and drags reorder in place; getData
 * returns that same list, so the caller reads the new order from it. The switch and the drag
 * handle do nothing by themselves: they pass the row to the listener with action 3 for a switch
 * tap and 1 for a press on the handle. setOptionEnabled and startDrag are the calls back into the
 * adapter that change a switch or start a drag through the shared ItemTouchHelper.
 */
package us.zoom.proguard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import us.zoom.videomeetings.R;

/** The rows of the compose-box shortcuts list: name, a switch, a drag handle; rows can be moved. */
public class CustomizeComposeShortcutsAdapter extends RecyclerView.Adapter<CustomizeComposeShortcutsAdapter.ShortcutViewHolder>
        implements ShortcutItemTouchCallback.OnItemMoveListener {
    private final Context context;
    private final ItemTouchHelper itemTouchHelper;
    /**
     * setData copies entries into this list, so later changes to the caller's list do not show
     * here; getData returns this list itself.
     */
    private final List<ComposeShortcut> data = new ArrayList<>();
    private OnShortcutOptActionListener listener;

    public static class ShortcutViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final CompoundButton enabled;
        final View dragHandle;

        ShortcutViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txtShortcutName);
            enabled = itemView.findViewById(R.id.switchShortcutEnabled);
            dragHandle = itemView.findViewById(R.id.imgShortcutDrag);
        }
    }

    public CustomizeComposeShortcutsAdapter(Context context, ItemTouchHelper itemTouchHelper) {
        this.context = context;
        this.itemTouchHelper = itemTouchHelper;
    }

    public List<ComposeShortcut> getData() {
        return data;
    }

    public void setData(List<ComposeShortcut> shortcuts) {
        data.clear();
        data.addAll(shortcuts);
        // The whole list is redrawn, since any number of rows may differ.
        notifyDataSetChanged();
    }

    /** The rows above the shortcuts: none. */
    public int getHeaderCount() {
        return 0;
    }

    public void setOnShortcutOptActionListener(OnShortcutOptActionListener listener) {
        this.listener = listener;
    }

    /**
     * position is not used; the model and the switch are set together so that a later rebind shows
     * the same state.
     */
    public void setOptionEnabled(ShortcutViewHolder holder, ComposeShortcut option, boolean enabled, int position) {
        option.setEnabled(enabled);
        holder.enabled.setChecked(enabled);
    }

    public void startDrag(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }

    @Override
    public boolean onItemMove(int from, int to) {
        // Out-of-range indices, for example from 2 when there are 2 rows, return false and leave
        // the list unchanged.
        if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
            return false;
        }
        // The two entries swap places: with [A, B, C], from 0 and to 2 gives [C, B, A], and the
        // middle row stays where it was.
        Collections.swap(data, from, to);
        notifyItemMoved(from, to);
        return true;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ShortcutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShortcutViewHolder(LayoutInflater.from(context).inflate(R.layout.zm_customize_compose_shortcut_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShortcutViewHolder holder, int position) {
        ComposeShortcut option = data.get(position);
        // Visibility comes from the model, so a shortcut can keep its place in the list while its
        // row is hidden.
        holder.itemView.setVisibility(option.getVisibility());
        holder.name.setText(option.getOptItem().name);
        holder.enabled.setChecked(option.isEnabled());
        // The position is read when the click happens, not when the row is bound, so it stays
        // right after rows move. It can be -1 (RecyclerView.NO_POSITION) while the row is being
        // removed.
        holder.enabled.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAction(holder, option, 3, holder.getAdapterPosition());
            }
        });
        holder.dragHandle.setOnTouchListener((v, event) -> {
            // Only the first touch-down reports, so one press calls the listener once and not on
            // every move event.
            if (listener != null && event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
                listener.onAction(holder, option, 1, holder.getAdapterPosition());
            }
            // Returning false leaves the event unconsumed, so the handle's own touch handling
            // still runs.
            return false;
        });
    }
}
