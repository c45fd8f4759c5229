/*
 * Adds 160 px of left offset before a RecyclerView's first item and 160 px of right offset after
 * its last item; a list with a single item gets both.
 */
package com.app.EdugorillaTest1.Helpers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Item_Decorator extends RecyclerView.ItemDecoration {

    public Item_Decorator() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Positions come from the adapter, so the offsets follow the data order and are recomputed
        // as the item count changes.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = 160;
        }
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.right = 160;
        }

    }
}
