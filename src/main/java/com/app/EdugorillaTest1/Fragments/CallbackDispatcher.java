/*
 * Adapts one target object to three callback interfaces, and each one forwards its argument to a
 * method on that target. Only onActivityResult reads caseId. invoke and onQuerySelected always
 * cast target to one fixed type, so each instance must be built with the target its registered
 * callback expects, or the cast throws ClassCastException.
 */
package com.app.EdugorillaTest1.Fragments;

import androidx.activity.result.ActivityResultCallback;

import com.app.EdugorillaTest1.Adapter.QueryDialog;
import com.stripe.android.link.confirmation.ConfirmationManager;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import ja.i1_2;

import yb.o_2;

public final class CallbackDispatcher implements QueryDialog.QueryListner, o_2.a_2, ActivityResultCallback {
    public final int caseId;
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Case 2 expects a ConfirmationManager target and a PaymentResult. Every other id,
        // including 0 and 1, takes the DefaultFlowController branch with a PaymentOptionResult.
        switch (this.caseId) {
            case 2:
                ConfirmationManager.a((ConfirmationManager) this.target, (PaymentResult) obj);
                return;
            default:
                ((DefaultFlowController) this.target).onPaymentOptionResult$paymentsheet_release((PaymentOptionResult) obj);
                return;
        }
    }

    @Override // yb.o_2.a_2
    public void invoke(Object obj) {
        // invoke ignores caseId and hands target itself to onVideoSizeChanged on the object it
        // receives.
        zb.r videoSize = (zb.r) this.target;
        ((i1_2.d_2) obj).onVideoSizeChanged(videoSize);
    }

    @Override // com.app.EdugorillaTest1.Adapter.QueryDialog.QueryListner
    public void onQuerySelected(String str) {
        FragmentLeadFormOne.handleQuerySelected((FragmentLeadFormOne) this.target, str);
    }
}
