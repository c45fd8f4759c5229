/*
 * Routes a row click to one of three adapters' static click handlers, passing the adapter, the row
 * position captured at construction and the clicked view.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterPositionClickListener implements View.OnClickListener {

    public final int kind;

    public final Object adapter;

    public final int position;

    public AdapterPositionClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 and 1 pick L0AdapterForNewDesign and L5Adapter; any other value, such as 2 or -1,
        // goes to QuestionsGridAdapter, so the adapter must match or the cast throws.
        switch (kind) {
            case 0:
                L0AdapterForNewDesign.onItemViewClick((L0AdapterForNewDesign)this.adapter, this.position, view);
                return;
            case 1:
                L5Adapter.onItemViewClick((L5Adapter)this.adapter, this.position, view);
                return;
            default:
                QuestionsGridAdapter.onQuestionClick((QuestionsGridAdapter)this.adapter, this.position, view);
    }
    }
}
