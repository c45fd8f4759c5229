package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

/**
 * The bought packages' list, with only the members that its click listeners call (nothing in these
 * files builds it).
 */
public class BoughtAdapter {
    /** Whether the package list is shown expanded. */
    public boolean expanded;

    public static void onFirstDialogButtonClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onSecondDialogButtonClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /** The header row folds or unfolds the list. */
    public static void onItemViewClick(BoughtAdapter adapter, View view) {
        adapter.expanded = !adapter.expanded;
    }

    public static class BoughtViewHolder {
        /** The index of the row's item last chosen, and whether the row is open. */
        public int chosen_index = -1;
        public boolean open;

        public static void handleHolderClick(BoughtAdapter.BoughtViewHolder holder, View view) {
            holder.open = !holder.open;
        }

        public static void handleIndexAction(BoughtAdapter.BoughtViewHolder holder, Integer index, View view) {
            holder.chosen_index = index;
        }

        public static void handleIndexClick(BoughtAdapter.BoughtViewHolder holder, Integer index, View view) {
            holder.chosen_index = index;
        }

        public static void handleIndexOpen(BoughtAdapter.BoughtViewHolder holder, Integer index, View view) {
            holder.chosen_index = index;
            holder.open = true;
        }

        public static void handleIndexSelect(BoughtAdapter.BoughtViewHolder holder, Integer index, View view) {
            holder.chosen_index = index;
        }

        public static void handlePositionClick(BoughtAdapter.BoughtViewHolder holder, int position, View view) {
            holder.chosen_index = position;
        }
    }
}
