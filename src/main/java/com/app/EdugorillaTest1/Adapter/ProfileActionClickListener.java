/*
 * Dispatches clicks that need only one stored object, from e-book, profile, home, plan, bundle,
 * dialog and payment screens. caseIndex picks the handler, which receives just the target and the
 * view.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.ChangePasswordDialog;
import com.app.EdugorillaTest1.CustomViews.ContactUsBottomSheet;
import com.app.EdugorillaTest1.Fragments.HomeFragment;
import com.app.EdugorillaTest1.Fragments.MultipleBundles;
import com.app.EdugorillaTest1.Fragments.PlansFragment;
import com.stripe.android.view.PaymentMethodsAdapter;

import us.zoom.feature.videoeffects.ui.avatar.customized.ZmCreateCustomized3DAvatarActivity;

public final class ProfileActionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ProfileActionClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 6 return. Index 7 leaves the switch for PaymentMethodsAdapter.b, and any
        // value outside 0 to 7 runs the default ZmCreateCustomized3DAvatarActivity.i handler.
        switch (this.caseIndex) {
            default: {
                ZmCreateCustomized3DAvatarActivity.i((ZmCreateCustomized3DAvatarActivity)this.target, view);
                return;
            }
            case 0:
                EbookAdapter.c((EbookAdapter)this.target, view);
                return;
            case 1:
                // The target is cast only to Dialog, so any Dialog instance is accepted here.
                ChangePasswordDialog.a((Dialog)this.target, view);
                return;
            case 2:
                ContactUsBottomSheet.c((ContactUsBottomSheet)this.target, view);
                return;
            case 3:
                ((HomeFragment) this.target).openQuizEngine(view);
                return;
            case 4:
                MultipleBundles.e((MultipleBundles)this.target, view);
                return;
            case 5:
                PlansFragment.onAddToCartClicked((PlansFragment)this.target, view);
                return;
            case 6:
                ((j9.i_2)this.target).x3();
                return;
            case 7:
        }
        PaymentMethodsAdapter.b((PaymentMethodsAdapter)this.target, view);
    }
}
