/*
 * Forwards each LiveData change to a static handler chosen by caseId. It passes the held target
 * and the new value, each cast to the type that handler takes. Ids 0 through 6 each pick one
 * handler, and any other id, negative or above 6, takes the default branch. Both casts run on
 * every change, so a target or value of the wrong type throws ClassCastException inside onChanged,
 * not when the observer is built.
 */
package com.app.EdugorillaTest1.Fragments;

import androidx.lifecycle.Observer;

import com.app.EdugorillaTest1.Modals.TestModals.TestPercentageModel;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivity;
import com.belrozo.videobox.confapp.meeting.immersive.ZmImmersiveFragmentImplNew;
import com.belrozo.videobox.fragment.i_2;

import kotlin.Pair;
import kotlin.Result;

import us.zoom.proguard.cj0;
import us.zoom.proguard.qf0;

public final class LiveDataObserver implements Observer {
    public final int caseId;
    public final Object target;

    public LiveDataObserver(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                HomeFragment.forwardQuizModelUpdate((HomeFragment) this.target, (TestPercentageModel) obj);
                return;
            case 1:
                PaymentSheetActivity.w((PaymentSheetActivity) this.target, (PaymentSelection) obj);
                return;
            case 2:
                ChallengeFragment.b((ChallengeFragment) this.target, (ChallengeRequestResult) obj);
                return;
            case 3:
                AddPaymentMethodActivity.i((AddPaymentMethodActivity) this.target, (Result) obj);
                return;
            case 4:
                // Case 4 is the only branch that passes the value uncast, so a value of any type
                // reaches its handler.
                ZmImmersiveFragmentImplNew.b((ZmImmersiveFragmentImplNew) this.target, obj);
                return;
            case 5:
                i_2.e((i_2) this.target, (Boolean) obj);
                return;
            case 6:
                cj0.f((cj0) this.target, (Long) obj);
                return;
            // Reached for every id not matched above, and the value must be a kotlin Pair.
            default:
                qf0.e((qf0) this.target, (Pair) obj);
                return;
        }
    }
}
