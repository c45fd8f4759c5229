package com.app.EdugorillaTest1.Fragments;

import android.view.View;

/**
 * Case 0 goes to MultipleBundles and any other id to PopularExamForNewDesign. target must be
 * the type that case casts to.
 */
public final class PairClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public PairClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                MultipleBundles.onItemClick((MultipleBundles) this.target, view);
                return;
            default:
                PopularExamForNewDesign.onExamClick((PopularExamForNewDesign) this.target, view);
                return;
        }
    }
}
