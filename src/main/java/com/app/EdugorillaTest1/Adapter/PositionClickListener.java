/*
 * Forwards a click either to the answer grid handler or to the offer list's sublist toggle. Each
 * receives the adapter, the row position and an item captured at construction. Index 0 picks the
 * answer grid; any other index picks the offer adapter.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.AnswerGridItemModal;

public final class PositionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    /**
     * Fixed when the listener is built, so the handler sees the position at bind time, not the
     * current one.
     */
    public final int position;
    public final Object item;

    public PositionClickListener(RecyclerView.Adapter adapter, int position, Object item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                AnswersBottomSheetAdapter.onAnswerGridItemClick((AnswersBottomSheetAdapter) this.target, this.position, (AnswerGridItemModal) this.item, view);
                return;
            default:
                ((OfferViewAdapter) this.target).toggleSublist(this.position, (OfferViewAdapter.Holder) this.item, view);
                return;
        }
    }
}
