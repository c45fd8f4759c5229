/*
 * Dispatches a click to one of three objects held as target: caseId 0 goes to MultipleBundles, 1
 * to FragmentLeadFormOne, and any other id to HomeFragment. Only the default branch calls an
 * instance method, openAboutExamDetail. The other two call static handlers with the target passed
 * in.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;

public final class MixedClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public MixedClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                MultipleBundles.onItemClick((MultipleBundles) this.target, view);
                return;
            case 1:
                FragmentLeadFormOne.onLeadFormOneClick((FragmentLeadFormOne) this.target, view);
                return;
            default:
                ((HomeFragment) this.target).openAboutExamDetail(view);
                return;
        }
    }
}
