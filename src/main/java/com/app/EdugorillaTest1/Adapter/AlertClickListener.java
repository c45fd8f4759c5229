/*
 * Dispatches a click to one of three single-object handlers selected by the case index, passing
 * the stored target and the clicked view. Index 0 picks the bought-item handler and index 1 the
 * e-book handler; any other value reaches the free live class handler.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class AlertClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public AlertClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                BoughtAdapter.onItemViewClick((BoughtAdapter) this.target, view);
                return;
            case 1:
                // The stored target for this case is the alert dialog, not the e-book adapter
                // whose static method handles it.
                EbookAdapter.onAlertDialogClick((CustomAlertDialog) this.target, view);
                return;
            default:
                FreeLiveClassAdapter.onAdapterViewClick((FreeLiveClassAdapter) this.target, view);
                return;
        }
    }
}
