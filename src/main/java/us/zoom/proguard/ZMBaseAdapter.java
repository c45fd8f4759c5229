/*
 * Holds a context and the adapter's own copy of the items for subclasses to bind, and getItemCount
 * follows that copy.
 */
package us.zoom.proguard;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over a list of items that setData replaces. */
public abstract class ZMBaseAdapter<T> extends RecyclerView.Adapter<ZMBaseAdapter.ViewHolder> {
    protected final Context mContext;
    protected final List<T> mData = new ArrayList<>();

    public ZMBaseAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Copies the items, so later changes to the caller's list don't reach the adapter, and null
     * empties it. It sends no change notification.
     */
    public void setData(List<? extends T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
