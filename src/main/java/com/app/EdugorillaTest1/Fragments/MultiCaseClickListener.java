/*
 * Sends a view click to the handler chosen by caseId, with target cast to that handler's type. Ids
 * 0 to 2 reach fragments of this package, ids 3 to 5 reach view and fragment classes from other
 * packages, and every other id falls through to the default branch. The target is cast only when
 * the click arrives, so a wrong target type surfaces as ClassCastException at click time.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;

import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.belrozo.videobox.fragment.PermissionGuideFragment;
import com.belrozo.videobox.view.mm.MMSessionFilesFragment;

import us.zoom.proguard.us0;

public final class MultiCaseClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public MultiCaseClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                FragmentGeneralInstructions.onInstructionsClick((FragmentGeneralInstructions) this.target, view);
                return;
            case 1:
                FragmentLeadFormTwo.onLeadFormViewClick((FragmentLeadFormTwo) this.target, view);
                return;
            case 2:
                ScoreBoardSummary.onScoreBoardViewClick((ScoreBoardSummary) this.target, view);
                return;
            case 3:
                InformationZoneView.b((InformationZoneView) this.target, view);
                return;
            case 4:
                PermissionGuideFragment.d((PermissionGuideFragment) this.target, view);
                return;
            case 5:
                MMSessionFilesFragment.r((MMSessionFilesFragment) this.target, view);
                return;
            // Catches every id outside 0 to 5, including negative ones.
            default:
                us0.f((us0) this.target, view);
                return;
        }
    }
}
