package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The exam categories (level 0), with only the members that its click listener calls (nothing in
 * these files builds it).
 */
public class L0Adapter {
    /** The position last tapped. */
    public int selected_position = -1;

    public static void onItemViewClick(L0Adapter adapter, L0Adapter.L0ViewHolder holder, int position, View view) {
        adapter.selected_position = position;
        holder.itemView.setSelected(true);
    }

    public static class L0ViewHolder extends RecyclerView.ViewHolder {
        public L0ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
