/*
 * Routes a row click either to L2AdapterForNewDesign or to ZMQuickSearchAdapter, with the holder
 * and int captured by the constructor. Which constructor was used fixes kind and so the handler.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import us.zoom.proguard.BaseRecyclerAdapter;
import us.zoom.uicommon.widget.recyclerview.ZMQuickSearchAdapter;

public final class SearchResultClickListener implements View.OnClickListener {

    public final int kind;

    public final Object adapter;

    public final int position;

    public final Object holder;

    /**
     * Sets kind 0; position comes before the holder here.
     */
    public SearchResultClickListener(L2AdapterForNewDesign adapter, int position, L2AdapterForNewDesign.ViewHolder holder) {
        this.kind = 0;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Sets kind 1 and takes the holder before the int, the reverse of the first constructor.
     */
    public SearchResultClickListener(ZMQuickSearchAdapter adapter, BaseRecyclerAdapter.ViewHolder holder, int position) {
        this.kind = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Each constructor's typed parameters are exactly the types its branch casts to, so these
        // casts match whatever instance reaches them.
        switch (kind) {
            case 0:
                L2AdapterForNewDesign.onItemViewClick((L2AdapterForNewDesign)this.adapter, this.position, (L2AdapterForNewDesign.ViewHolder)this.holder, view);
                return;
            default:
                // Reached only by instances built with the second constructor, whose int is the
                // row's area type (section, data, header or footer).
                ZMQuickSearchAdapter.dispatchItemClick((ZMQuickSearchAdapter)this.adapter, (BaseRecyclerAdapter.ViewHolder)this.holder, this.position, view);
    }
    }
}
