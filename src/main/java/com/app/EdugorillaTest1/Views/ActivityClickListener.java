/*
 * Routes a click to one of ten screen handlers, chosen by an integer kind fixed at construction.
 * The constructor stores the activity and the kind, and onClick casts the activity to the class
 * that kind expects before passing it on with the clicked view. Pairing a kind with the wrong
 * activity compiles but throws ClassCastException on the first click.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(AppCompatActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Any kind above 8, or below 0, falls to the default and expects a SignUpActivity. For
        // example, kind 12 built with a LoginActivity throws on click.
        switch (this.kind) {
            case 0:
                ActivityAnswers.onPreviousClick((ActivityAnswers) this.target, v);
                return;
            case 1:
                ((BoughtLiveCourse) this.target).onExpandCollapseClick(v);
                return;
            case 2:
                CartActivity.onCheckoutClick((CartActivity) this.target, v);
                return;
            case 3:
                DownloadLiveClassOrVideos.onBackClick((DownloadLiveClassOrVideos) this.target, v);
                return;
            case 4:
                LoginActivity.onLoginClick((LoginActivity) this.target, v);
                return;
            case 5:
                ((MainDashboard) this.target).openDownloadsScreen(v);
                return;
            case 6:
                MultiplePaymentActivity.onPaytmClick((MultiplePaymentActivity) this.target, v);
                return;
            case 7:
                QuizActivity.onSubmitClick((QuizActivity) this.target, v);
                return;
            case 8:
                SettingsActivity.handleBackClick((SettingsActivity) this.target, v);
                return;
            default:
                SignUpActivity.relayDismissTruecallerClick((SignUpActivity) this.target, v);
                return;
        }
    }
}
