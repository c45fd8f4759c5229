/*
 * Maps a click to one of twelve screen handlers by the kind given at construction. onClick casts
 * the stored target to the class that kind needs and passes it with the clicked view. The target
 * is untyped, so nothing stops a wrong pairing until the click throws ClassCastException.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Left untyped so that one class can carry any screen; its real type must match the kind.
     */
    public final Object target;
    public final int kind;

    public NavigationClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 10 are mapped one by one. Every other value opens the language settings. Kind
        // 0 expects an InstructionActivity.
        switch (this.kind) {
            case 0:
                InstructionActivity.onCancelClick((InstructionActivity) this.target, view);
                return;
            case 1:
                ActivationKeyActivity.onBackClick((ActivationKeyActivity) this.target, view);
                return;
            case 2:
                Attmpted_test_activty.onCloseClick((Attmpted_test_activty) this.target, view);
                return;
            case 3:
                DailyNewsActivity.onBackClick((DailyNewsActivity) this.target, view);
                return;
            case 4:
                L3Activity.onBackClick((L3Activity) this.target, view);
                return;
            case 5:
                LoginActivity.onForgotPasswordClick((LoginActivity) this.target, view);
                return;
            case 6:
                ((MainDashboard) this.target).showPlayStoreRating(view);
                return;
            case 7:
                MultiplePaymentActivity.onPayuClick((MultiplePaymentActivity) this.target, view);
                return;
            case 8:
                PhoneVerificationActivity.onResendClick((PhoneVerificationActivity) this.target, view);
                return;
            case 9:
                QuizAnswerActivity.onBackClick((QuizAnswerActivity) this.target, view);
                return;
            case 10:
                SearchActivity.onClearClick((SearchActivity) this.target, view);
                return;
            // Example: kind 11 or 42 lands here, so its target must be a SettingsActivity.
            default:
                SettingsActivity.openLanguageSettings((SettingsActivity) this.target, view);
                return;
        }
    }
}
