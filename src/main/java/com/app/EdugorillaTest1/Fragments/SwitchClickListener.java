/*
 * Dispatches a click by caseId: 0 treats target as a CustomAlertDialog and hands it to
 * TestListFragmentForNewDesign, 1 goes to MultipleBundles.onBundleClick, and any other id goes to
 * PlansFragment.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

public final class SwitchClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public SwitchClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // Here the target is the dialog itself rather than a fragment, unlike the other
                // two branches.
                TestListFragmentForNewDesign.onAlertDialogClick((CustomAlertDialog) this.target, view);
                return;
            case 1:
                MultipleBundles.onBundleClick((MultipleBundles) this.target, view);
                return;
            default:
                PlansFragment.onViewExamClicked((PlansFragment) this.target, view);
                return;
        }
    }
}
