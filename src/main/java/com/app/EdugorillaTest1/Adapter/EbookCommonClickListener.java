/*
 * Sends a click either to the e-book download handler or to a helper that starts an Intent and
 * dismisses a dialog. The same three Object fields carry different types depending on the index.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.TestModals.EbookModal;

public final class EbookCommonClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final Object holder;
    public final Object item;

    public EbookCommonClickListener(Object target, Object holder, Object item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 reaches onDownloadClick after the switch. Any other index reads target as a
        // Context, holder as the Intent and item as the CustomAlertDialog, so the field names do
        // not describe those values.
        switch (this.caseIndex) {
            default: {
                CommonMethods.startIntentAndDismissDialog((Context)this.target, (Intent)this.holder, (CustomAlertDialog)this.item, view);
                return;
            }
            case 0:
        }
        EbookAdapter.onDownloadClick((EbookAdapter)this.target, (EbookAdapter.EbookCourseLayoutViewHolder)this.holder, (EbookModal)this.item, view);
    }
}
