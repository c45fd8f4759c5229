/*
 * Routes a click to one of many unrelated screens or adapters, chosen by caseIndex. In each case
 * the stored target is cast to the type that index expects, then passed with the clicked view to
 * that type's handler. The caller must pair each index with a matching target. A mismatch is not
 * caught when the listener is built; it throws ClassCastException only when the view is clicked.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.PlayStoreRatingDialog;
import com.app.EdugorillaTest1.CustomViews.ContactUsBottomSheet;
import com.app.EdugorillaTest1.Fragments.FragmentLeadFormOne;
import com.app.EdugorillaTest1.Fragments.MultipleBundles;
import com.app.EdugorillaTest1.Fragments.PlansFragment;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsAdapter;
import com.belrozo.videobox.confapp.meeting.immersive.ZmImmersiveFragmentImplNew;
import com.belrozo.videobox.view.mm.MMConvertToChannelFragment;

import us.zoom.feature.videoeffects.ui.avatar.customized.ZmCreateCustomized3DAvatarActivity;

public final class ActionDispatchClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 12 each have their own route, and any other value,
     * such as 13 or -1, goes to the default branch.
     */
    public final int caseIndex;
    /**
     * Held as Object so one listener class can serve any screen. Its real type must match
     * caseIndex, and only the cast in onClick checks this.
     */
    public final Object target;

    public ActionDispatchClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Java takes default only when no case matches. Placing it first does not make it handle
        // any of the listed indexes.
        switch (this.caseIndex) {
            default: {
                ZmCreateCustomized3DAvatarActivity.j((ZmCreateCustomized3DAvatarActivity)this.target, view);
                return;
            }
            case 0:
                L5Adapter.e((L5Adapter)this.target, view);
                return;
            case 1:
                PlayStoreRatingDialog.b((Dialog)this.target, view);
                return;
            case 2:
                ContactUsBottomSheet.d((ContactUsBottomSheet)this.target, view);
                return;
            case 3:
                FragmentLeadFormOne.d((FragmentLeadFormOne)this.target, view);
                return;
            case 4:
                MultipleBundles.h((MultipleBundles)this.target, view);
                return;
            case 5:
                PlansFragment.onViewExamClicked((PlansFragment)this.target, view);
                return;
            case 6:
                ((a9.h0_2)this.target).cancel();
                return;
            case 7:
                BaseSheetActivity.p((BaseSheetActivity)this.target, view);
                return;
            case 8:
                ChallengeFragment.g((ChallengeFragment)this.target, view);
                return;
            case 9:
                PaymentMethodsAdapter.d((PaymentMethodsAdapter)this.target, view);
                return;
            case 10:
                ZmImmersiveFragmentImplNew.f((ZmImmersiveFragmentImplNew)this.target, view);
                return;
            case 11:
                com.belrozo.videobox.fragment.i_2.b((com.belrozo.videobox.fragment.i_2)this.target, view);
                return;
            // Index 12 has no statements and leaves the switch, reaching the finishFragment(true)
            // call below. Every other index returns before that line.
            case 12:
        }
        ((MMConvertToChannelFragment)this.target).finishFragment(true);
    }
}
