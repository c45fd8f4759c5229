/*
 * Forwards a click either to a paused-exam handler or to an L1 item handler, each receiving an
 * adapter, an extra object and a list position. The two constructors set the case index
 * themselves, so callers choose the handler by which constructor they use rather than by passing
 * an index.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class PauseListClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final Object item;
    /**
     * Row position captured when the listener is made; it is not read again at click time.
     */
    public final int position;

    public PauseListClickListener(ExamPauseListAdapter adapter, CustomAlertDialog dialog, int position) {
        this.caseIndex = 0;
        this.target = adapter;
        this.item = dialog;
        this.position = position;
    }

    /**
     * The parameter order differs from the first constructor: position comes before the holder.
     */
    public PauseListClickListener(L1Adapter l1Adapter, int position, L1Adapter.L1ViewHolder l1ViewHolder) {
        this.caseIndex = 1;
        this.target = l1Adapter;
        this.position = position;
        this.item = l1ViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ExamPauseListAdapter.onPausedExamClick((ExamPauseListAdapter) this.target, (CustomAlertDialog) this.item, this.position, view);
                return;
            default:
                L1Adapter.onL1ItemClick((L1Adapter) this.target, this.position, (L1Adapter.L1ViewHolder) this.item, view);
                return;
        }
    }
}
