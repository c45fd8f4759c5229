/*
 * Dispatches a click to one of six handlers chosen by the case index, passing the target, two
 * stored arguments and the clicked view. The cases cover e-book rows, a free live class identified
 * by two strings, live course subjects, PDF rows and removal of a past class download. Any other
 * index goes to a bundle dialog handler with its intent. The order of the two arguments differs
 * between cases: holder then modal in cases 0, 3 and 4, modal then holder in case 2. The
 * constructor call must follow the order that each case casts.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Intent;
import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Fragments.MultipleBundles;
import com.app.EdugorillaTest1.Modals.TestModals.EbookModal;
import com.app.EdugorillaTest1.Modals.TestModals.LiveCourseSubjectModal;
import com.app.EdugorillaTest1.Modals.TestModals.PdfViewModals;
import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;

public final class MultiAdapterClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final Object firstArgument;
    public final Object secondArgument;

    public MultiAdapterClickListener(Object target, Object firstArgument, Object secondArgument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                EbookAdapter.onEbookCourseClick((EbookAdapter) this.target, (EbookAdapter.EbookCourseLayoutViewHolder) this.firstArgument, (EbookModal) this.secondArgument, view);
                return;
            case 1:
                FreeLiveClassAdapter.onClassItemClick((FreeLiveClassAdapter) this.target, (String) this.firstArgument, (String) this.secondArgument, view);
                return;
            case 2:
                LiveCourseSubjectAdapter.onSubjectClick((LiveCourseSubjectAdapter) this.target, (LiveCourseSubjectModal) this.firstArgument, (LiveCourseSubjectAdapter.ViewHolder) this.secondArgument, view);
                return;
            case 3:
                ((PdfListAdapter) this.target).startPdf((PdfListAdapter.ViewHolder) this.firstArgument, (PdfViewModals) this.secondArgument, view);
                return;
            case 4:
                UpcomingEventsAdapter.removePastClassDownload((UpcomingEventsAdapter) this.target, (UpcomingEventsAdapter.PastClassCardViewHolder) this.firstArgument, (UpcomingEventsModal) this.secondArgument, view);
                return;
            default:
                // Index 5, and any other value not listed above, ends here.
                MultipleBundles.onBundleDialogClick((MultipleBundles) this.target, (Intent) this.firstArgument, (CustomAlertDialog) this.secondArgument, view);
                return;
        }
    }
}
