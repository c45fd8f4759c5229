/*
 * Routes a view click to a static handler on the held fragment: caseId 0 goes to
 * FragmentLeadFormTwo and any other id goes to ScoreBoardSummary. The cast happens on each click,
 * so a mismatched fragment fails only when the view is clicked.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public FragmentClickListener(Fragment fragment, int i) {
        this.caseId = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                FragmentLeadFormTwo.onLeadFormButtonClick((FragmentLeadFormTwo) this.target, view);
                return;
            default:
                ScoreBoardSummary.onScoreBoardButtonClick((ScoreBoardSummary) this.target, view);
                return;
        }
    }
}
