/*
 * Holds ViewHolder, a plain RecyclerView holder that keeps the row view it is given.
 */
package us.zoom.proguard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The meeting SDK's list adapters' row holder. */
public final class BaseRecyclerAdapter {

    /**
     * Only the nested holder class is used, so this class is never instantiated.
     */
    private BaseRecyclerAdapter() {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
