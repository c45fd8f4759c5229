/*
 * Routes a click to L0Adapter or L4Adapter together with the view holder and position captured at
 * construction.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

public final class AdapterViewHolderClickListener implements View.OnClickListener {

    public final int kind;

    public final Object adapter;

    public final Object viewHolder;

    public final int position;

    /**
     * Fixes kind at 0, so the constructor overload, not the caller, picks the handler and keeps
     * adapter and holder types matched.
     */
    public AdapterViewHolderClickListener(L0Adapter adapter, L0Adapter.L0ViewHolder viewHolder, int position) {
        this.kind = 0;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    /**
     * Fixes kind at 1; the parameter order differs from the first constructor, with position
     * before the view holder.
     */
    public AdapterViewHolderClickListener(L4Adapter adapter, int position, L4Adapter.L4MultipleViewHolder viewHolder) {
        this.kind = 1;
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // kind is final and only ever 0 or 1, so the default branch serves exactly the L4Adapter
        // instances.
        switch (kind) {
            case 0:
                L0Adapter.onItemViewClick((L0Adapter)this.adapter, (L0Adapter.L0ViewHolder)this.viewHolder, this.position, view);
                return;
            default:
                L4Adapter.onItemViewClick((L4Adapter)this.adapter, this.position, (L4Adapter.L4MultipleViewHolder)this.viewHolder, view);
    }
    }
}
