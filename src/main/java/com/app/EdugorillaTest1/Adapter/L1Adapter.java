package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The level-1 filter chips of a test list, with only the members that its listeners call (nothing
 * in these files builds it).
 */
public class L1Adapter {
    /** The position last tapped. */
    public int selected_position = -1;

    public static void onL1ItemClick(L1Adapter adapter, int position, L1Adapter.L1ViewHolder holder, View view) {
        adapter.selected_position = position;
    }

    /** A level-2 item of the row: the row's position goes to the listener. */
    public static void onL2ItemClicked(L1Adapter adapter, L1Adapter.L1ViewHolder holder, int position, View view, L1Adapter.OnL1ItemClicked1 listener) {
        adapter.selected_position = position;
        listener.onItemClicked(position);
    }

    public static class L1ViewHolder extends RecyclerView.ViewHolder {
        public L1ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnL1ItemClicked {
        void onItemClicked(String text, int position, TextView view);
    }

    public interface OnL1ItemClicked1 {
        void onItemClicked(int position);
    }
}
