/*
 * Routes a view click to one of eleven handlers, chosen by an integer fixed at construction, so
 * one listener class serves many screens. The creator supplies a target object, one argument and
 * the case index. On click, both objects are cast to the types that case expects and forwarded
 * together with the clicked view. The pairing of index and object types is checked only at click
 * time, so a mismatched pair throws ClassCastException then, not when the listener is built.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.CustomDialogs.PlayStoreRatingDialog;
import com.app.EdugorillaTest1.Modals.AttemptedModal;
import com.app.EdugorillaTest1.Modals.OfflineLiveCourseModal;
import com.app.EdugorillaTest1.Modals.TestModals.BoughtL3Modal;
import com.app.EdugorillaTest1.Modals.TestModals.CartItemModal;
import com.app.EdugorillaTest1.Views.CartActivity;
import com.app.EdugorillaTest1.Views.SignUpActivity;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.ShippingMethodAdapter;
import com.belrozo.videobox.view.mm.MMMessageItem;
import com.belrozo.videobox.view.mm.message.MessageZAppCardView;

import us.zoom.proguard.h91;
import us.zoom.proguard.un3;
import us.zoom.proguard.vn3;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick: values 0 to 9 pick a specific case, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Receiver of the handler call; its runtime type must match what the chosen case casts it to.
     */
    public final Object target;
    /**
     * Second object passed to the handler, for example the modal of the clicked row in cases 0 and
     * 1.
     */
    public final Object argument;

    public ActionClickListener(Object target, Object argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                AttemptedAdapter.onAttemptedItemClick((AttemptedAdapter) this.target, (AttemptedModal) this.argument, view);
                return;
            case 1:
                BoughtL3Adapter.onBoughtL3ItemClick((BoughtL3Adapter) this.target, (BoughtL3Modal) this.argument, view);
                return;
            case 2:
                ((OfflineLiveCoursesAdapter) this.target).openLiveClass((OfflineLiveCourseModal) this.argument, view);
                return;
            case 3:
                PlayStoreRatingDialog.onRatingSecondaryClick((PlayStoreRatingDialog) this.target, (Dialog) this.argument, view);
                return;
            case 4:
                CartActivity.onCartItemClick((CartActivity) this.target, (CartItemModal) this.argument, view);
                return;
            case 5:
                // In this case the argument is the application controller, not a row modal.
                SignUpActivity.relaySignUpClick((SignUpActivity) this.target, (AppController) this.argument, view);
                return;
            case 6:
                ChallengeActivity.l((ThreeDS2Button) this.target, (ChallengeActivity) this.argument, view);
                return;
            case 7:
                ShippingMethodAdapter.a((ShippingMethodAdapter) this.target, (ShippingMethodAdapter.ShippingMethodViewHolder) this.argument, view);
                return;
            case 8:
                ((MessageZAppCardView) this.target).onStarClick((MMMessageItem) this.argument, view);
                return;
            case 9:
                h91.d((h91) this.target, (Button) this.argument, view);
                return;
            default:
                // Index 10, and any other value not listed above, lands here.
                vn3.b((vn3) this.target, (un3) this.argument, view);
                return;
        }
    }
}
