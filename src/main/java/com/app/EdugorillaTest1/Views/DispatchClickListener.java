/*
 * Single click listener shared by ten screens. The code given at construction picks which
 * activity's handler receives the click, and the stored activity is cast to that type on each
 * click. Codes 0 to 8 each map to one screen, and any other value falls through to
 * QuizAnswerActivity.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class DispatchClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    public DispatchClickListener(AppCompatActivity activity, int i) {
        this.switching_field = i;
        this.target = activity;
    }

    public void onClick(View view) {
        switch (switching_field) {
            case 0:
                AboutExamActivity.handleClick((AboutExamActivity) target, view);
                return;
            case 1:
                CartActivity.handleClick((CartActivity) target, view);
                return;
            case 2:
                DownloadLiveClassOrVideos.handleClick((DownloadLiveClassOrVideos) target, view);
                return;
            case 3:
                EditProfile.handleClick((EditProfile) target, view);
                return;
            case 4:
                ExamCalendarActivity.handleClick((ExamCalendarActivity) target, view);
                return;
            case 5:
                LeadsActivity.handleClick((LeadsActivity) target, view);
                return;
            case 6:
                ((MainDashboard) target).openActivationKeyScreen(view);
                return;
            case 7:
                MainTestEngine.handleClick((MainTestEngine) target, view);
                return;
            case 8:
                MultiplePaymentActivity.onCloseClick((MultiplePaymentActivity) target, view);
                return;
            // Every unmatched code ends here, so a wrong code sends the click to
            // QuizAnswerActivity and fails on the cast unless the target really is that activity.
            default:
                QuizAnswerActivity.handleClick((QuizAnswerActivity) target, view);
                return;

        }
    }
}
