/*
 * Handles clicks on e-book and video course rows. It keeps the adapter, an item and a holder for
 * the handler that caseIndex selects.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.TestModals.EbookModal;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;

import java.util.ArrayList;

public final class EbookCourseClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final Object item;
    public final Object holder;

    /**
     * The parameter type only requires a RecyclerView adapter. Each branch still casts it to
     * EbookAdapter or VideoCourseAdapter, so the concrete type must match the index.
     */
    public EbookCourseClickListener(RecyclerView.Adapter adapter, Object item, Object holder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 reads holder as the view holder and item as the EbookModal. Any other index
        // reads item as an ArrayList and holder as a VideoCourseModal.
        switch (this.caseIndex) {
            default: {
                VideoCourseAdapter.k((VideoCourseAdapter)this.target, (ArrayList)this.item, (VideoCourseModal)this.holder, view);
                return;
            }
            case 0:
        }
        EbookAdapter.onEbookCourseClick((EbookAdapter)this.target, (EbookAdapter.EbookCourseLayoutViewHolder)this.holder, (EbookModal)this.item, view);
    }
}
