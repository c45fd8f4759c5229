/*
 * Forwards a click, with a position fixed at construction, to either a BoughtViewHolder handler or
 * an ExamPauseListAdapter handler.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

public final class ExamPauseClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public final int position;

    public ExamPauseClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 picks the view-holder handler; every other value casts target to
        // ExamPauseListAdapter.
        switch (kind) {
            case 0:
                BoughtAdapter.BoughtViewHolder.handlePositionClick((BoughtAdapter.BoughtViewHolder)this.target, this.position, view);
                return;
            default:
                ExamPauseListAdapter.onExamItemClick((ExamPauseListAdapter)this.target, this.position, view);
    }
    }
}
