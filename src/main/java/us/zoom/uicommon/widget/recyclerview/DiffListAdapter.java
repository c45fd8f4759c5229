package us.zoom.uicommon.widget.recyclerview;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list adapter over a list of items that changes by inserts and removes, one at a time or
 * gathered in a transaction whose commit tells the list what changed in one go.
 */
public abstract class DiffListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> itemCallback;
    private List<T> items = new ArrayList<>();

    public DiffListAdapter(DiffUtil.ItemCallback<T> itemCallback) {
        this.itemCallback = itemCallback;
    }

    /** The item at position, or null outside the list. */
    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void insertItems(int position, T[] newItems) {
        insertItems(position, Arrays.asList(newItems));
    }

    public void insertItems(int position, List<? extends T> newItems) {
        items.addAll(position, newItems);
        notifyItemRangeInserted(position, newItems.size());
    }

    public void removeItems(int position, int count) {
        items.subList(position, position + count).clear();
        notifyItemRangeRemoved(position, count);
    }

    public Transaction<T> beginTransaction() {
        return new Transaction<>(this);
    }

    /** Inserts and removes on a copy of the list, which commit puts in place. */
    public static final class Transaction<T> {
        private final DiffListAdapter<T, ?> adapter;
        private final List<T> pending;

        Transaction(DiffListAdapter<T, ?> adapter) {
            this.adapter = adapter;
            this.pending = new ArrayList<>(adapter.items);
        }

        public void insert(int position, T item) {
            pending.add(position, item);
        }

        public void insert(int position, List<? extends T> newItems) {
            pending.addAll(position, newItems);
        }

        public void remove(int position, int count) {
            pending.subList(position, position + count).clear();
        }

        /**
         * Puts the new list in place: with animate, the list hears each row inserted, removed or
         * changed (as the item callback compares them); else that everything changed. Then runs
         * callback, if any.
         */
        @SuppressLint("NotifyDataSetChanged")
        public void commit(Runnable callback, boolean animate) {
            List<T> old = adapter.items;
            adapter.items = pending;
            if (animate) {
                DiffUtil.calculateDiff(new DiffUtil.Callback() {
                    @Override
                    public int getOldListSize() {
                        return old.size();
                    }

                    @Override
                    public int getNewListSize() {
                        return pending.size();
                    }

                    @Override
                    public boolean areItemsTheSame(int oldPosition, int newPosition) {
                        return adapter.itemCallback.areItemsTheSame(old.get(oldPosition), pending.get(newPosition));
                    }

                    @Override
                    public boolean areContentsTheSame(int oldPosition, int newPosition) {
                        return adapter.itemCallback.areContentsTheSame(old.get(oldPosition), pending.get(newPosition));
                    }
                }).dispatchUpdatesTo(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            if (callback != null) {
                callback.run();
            }
        }

        /** commit with its defaults where the mask says so: no callback (bit 1), animated (bit 2). */
        public static void commit$default(Transaction<?> transaction, Runnable callback, boolean animate, int mask, Object marker) {
            transaction.commit((mask & 1) != 0 ? null : callback, (mask & 2) != 0 || animate);
        }
    }
}
