/*
 * Sends a click to one of eleven handlers, chosen by a kind fixed at construction. onClick casts
 * the untyped target to the class that kind expects and passes it along with the clicked view. The
 * pairing is only checked by the cast, so a mismatch throws ClassCastException on click.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Chosen once by the creator; it ties this listener to one handler for its whole life.
     */
    public final int kind;

    public SettingsClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 9 are mapped one by one. Every other value reaches the VerificationActivity
        // handler. Kind 0 expects an InstructionActivity, not an activity.
        switch (this.kind) {
            case 0:
                InstructionActivity.onStartClick((InstructionActivity) this.target, view);
                return;
            case 1:
                CartActivity.onApplyCouponClick((CartActivity) this.target, view);
                return;
            case 2:
                EditProfile.onSaveClick((EditProfile) this.target, view);
                return;
            case 3:
                L4Activity.onBackClick((L4Activity) this.target, view);
                return;
            case 4:
                ((MainDashboard) this.target).openSettingsScreen(view);
                return;
            case 5:
                MultiplePaymentActivity.onRazorpayClick((MultiplePaymentActivity) this.target, view);
                return;
            case 6:
                PhoneVerificationActivity.onVerifyClick((PhoneVerificationActivity) this.target, view);
                return;
            case 7:
                QuizAnswerActivity.onPreviousClick((QuizAnswerActivity) this.target, view);
                return;
            case 8:
                SettingsActivity.showDeleteUserDialog((SettingsActivity) this.target, view);
                return;
            case 9:
                SliderActivity.openNextScreen((SliderActivity) this.target, view);
                return;
            // Example: kind 10 or 99 reaches here and needs a VerificationActivity target.
            default:
                VerificationActivity.onVerifyClick((VerificationActivity) this.target, view);
                return;
        }
    }
}
