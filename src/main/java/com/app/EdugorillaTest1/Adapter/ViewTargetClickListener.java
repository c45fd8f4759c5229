/*
 * Gives eleven click handlers one listener class: the single target stored at construction is cast
 * according to kind and passed, usually with the clicked view, to that type's handler. Targets
 * range from the app's L2 and L5 adapters through Stripe payment-sheet, challenge and
 * payment-method classes to library fragments and message views.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;

import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsAdapter;
import com.belrozo.videobox.view.mm.MMConvertToChannelFragment;
import com.belrozo.videobox.view.mm.MMMessageItem;
import com.belrozo.videobox.view.mm.MMSessionFilesFragment;
import com.belrozo.videobox.view.mm.message.MessageDeepLinkJoinRequestView;
import com.belrozo.videobox.view.mm.message.MessagePMCUnSupportView;
import com.belrozo.videobox.view.mm.message.PreviewDeepLinkView;

public final class ViewTargetClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ViewTargetClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Nothing ties kind to target type at construction; kind 2 with a PaymentSheetActivity
        // target, for instance, throws ClassCastException on the first click.
        switch (kind) {
            case 0:
                L2AdapterForNewDesign.onViewClick((L2AdapterForNewDesign)this.target, view);
                return;
            case 1:
                L5Adapter.onViewClick((L5Adapter)this.target, view);
                return;
            case 2:
                PaymentOptionsActivity.w((PaymentOptionsActivity)this.target, view);
                return;
            case 3:
                PaymentSheetActivity.y((PaymentSheetActivity)this.target, view);
                return;
            case 4:
                ChallengeFragment.h((ChallengeFragment)this.target, view);
                return;
            case 5:
                PaymentMethodsAdapter.a((PaymentMethodsAdapter)this.target, view);
                return;
            // This branch drops the clicked view and calls onClickConvert with no arguments.
            case 6:
                ((MMConvertToChannelFragment)this.target).onClickConvert();
                return;
            case 7:
                MMSessionFilesFragment.m((MMSessionFilesFragment)this.target, view);
                return;
            case 8:
                MessageDeepLinkJoinRequestView.d((MessageDeepLinkJoinRequestView)this.target, view);
                return;
            // The target is cast to MMMessageItem, not to the MessagePMCUnSupportView whose static
            // method receives it.
            case 9:
                MessagePMCUnSupportView.d((MMMessageItem)this.target, view);
                return;
            // Kind 10 and every value above 9 or below 0 reach onLinkClicked on the
            // PreviewDeepLinkView.
            default:
                ((PreviewDeepLinkView)this.target).onLinkClicked(view);
    }
    }
}
