package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The exams (level 2) of the new design, with only the members that its listeners call (nothing in
 * these files builds it).
 */
public class L2AdapterForNewDesign {
    /** The position last tapped, and whether the list shows all its exams. */
    public int selected_position = -1;
    public boolean show_all;

    public static void onItemViewClick(L2AdapterForNewDesign adapter, int position, L2AdapterForNewDesign.ViewHolder holder, View view) {
        adapter.selected_position = position;
    }

    public static void onL1ItemClicked(L2AdapterForNewDesign adapter, int position) {
        adapter.selected_position = position;
    }

    /** The "view all" row. */
    public static void onViewClick(L2AdapterForNewDesign adapter, View view) {
        adapter.show_all = !adapter.show_all;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnL2ItemClicked1 {
        void onItemClicked(int position, View view, L1Adapter.OnL1ItemClicked1 listener);
    }
}
