package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.app.EdugorillaTest1.Modals.RecursiveDataModal;

/**
 * A folder tree's rows, with only the member that its click listener calls (nothing in these files
 * builds it).
 */
public class RecursiveAdapter {
    /** The row last tapped. */
    public RecursiveDataModal selected;

    public static void a(RecursiveAdapter adapter, RecursiveDataModal item, RecursiveAdapter.RecursiveViewHolder holder, View view) {
        adapter.selected = item;
    }

    public static class RecursiveViewHolder extends RecyclerView.ViewHolder {
        public RecursiveViewHolder(View itemView) {
            super(itemView);
        }
    }
}
