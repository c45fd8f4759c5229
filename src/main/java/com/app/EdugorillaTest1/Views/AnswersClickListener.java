/*
 * Sends a click to one of eleven screen handlers, picked by the kind given with the activity.
 * onClick casts the stored activity to the type that kind needs and hands it, with the clicked
 * view, to that screen's handler. A kind-to-activity mismatch is not caught at construction and
 * fails with ClassCastException when clicked.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class AnswersClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AnswersClickListener(AppCompatActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 9 each name one handler. Any other value, such as 10 or -1, reaches
        // SettingsActivity.toggleNotificationSwitch and needs a SettingsActivity target.
        switch (this.kind) {
            case 0:
                ActivityAnswers.onNextClick((ActivityAnswers) this.target, view);
                return;
            case 1:
                CartActivity.onRemoveCouponClick((CartActivity) this.target, view);
                return;
            case 2:
                DownloadLiveClassOrVideos.onRefreshClick((DownloadLiveClassOrVideos) this.target, view);
                return;
            case 3:
                EditProfile.onChangePhotoClick((EditProfile) this.target, view);
                return;
            case 4:
                LanguageActivity.onContinueClick((LanguageActivity) this.target, view);
                return;
            case 5:
                LoginActivity.onSignUpClick((LoginActivity) this.target, view);
                return;
            case 6:
                ((MainDashboard) this.target).launchLiveClassesWebView(view);
                return;
            case 7:
                MultiplePaymentActivity.onCodClick((MultiplePaymentActivity) this.target, view);
                return;
            case 8:
                MyScheduledLiveClasses.onBackClick((MyScheduledLiveClasses) this.target, view);
                return;
            case 9:
                QuizAnswerActivity.onNextClick((QuizAnswerActivity) this.target, view);
                return;
            default:
                SettingsActivity.toggleNotificationSwitch((SettingsActivity) this.target, view);
                return;
        }
    }
}
