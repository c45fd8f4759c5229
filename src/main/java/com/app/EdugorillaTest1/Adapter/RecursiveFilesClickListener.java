/*
 * Hands clicks on recursive list rows, e-book courses and hyperlink delete buttons to their
 * handlers. It stores three Object values whose meaning changes with caseIndex.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.Modals.RecursiveDataModal;
import com.app.EdugorillaTest1.Modals.TestModals.EbookModal;
import com.belrozo.videobox.view.adapter.MultipartFilesAdapter;

import us.zoom.proguard.HyperLinkItemEntry;

/**
 * Index 1 goes to RecursiveAdapter, 0 to EbookAdapter, and any other value to
 * MultipartFilesAdapter.HyperLinkViewHolder.handleDelete.
 */
public final class RecursiveFilesClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final Object item;
    public final Object holder;

    public RecursiveFilesClickListener(Object target, Object item, Object holder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // For index 0, item is read as the EbookCourseLayoutViewHolder and holder as the
        // EbookModal. That is the reverse of EbookCourseClickListener, so callers must pass them
        // in this order. The default branch reads target as the HyperLinkItemEntry, item as the
        // adapter and holder as the HyperLinkViewHolder.
        switch (this.caseIndex) {
            default: {
                MultipartFilesAdapter.HyperLinkViewHolder.handleDelete((HyperLinkItemEntry)this.target, (MultipartFilesAdapter)this.item, (MultipartFilesAdapter.HyperLinkViewHolder)this.holder, view);
                return;
            }
            case 1:
                RecursiveAdapter.a((RecursiveAdapter)this.target, (RecursiveDataModal)this.item, (RecursiveAdapter.RecursiveViewHolder)this.holder, view);
                return;
            // Index 0 has no body and reaches the EbookAdapter call after the switch. Index 1
            // returns before that call.
            case 0:
        }
        EbookAdapter.onEbookCourseClick((EbookAdapter)this.target, (EbookAdapter.EbookCourseLayoutViewHolder)this.item, (EbookModal)this.holder, view);
    }
}
