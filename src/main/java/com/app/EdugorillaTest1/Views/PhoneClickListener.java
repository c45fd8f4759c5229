/*
 * Dispatches a click to one of sixteen handlers chosen by the kind stored at construction. The
 * listener holds its target as an Object, so one class covers a dialog, the quiz screen and
 * fourteen other screens. onClick casts the target to the type the kind expects and passes it on
 * with the clicked view.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;

/**
 * The target type depends on the kind. Kind 0 expects a CustomAlertDialog, kind 1 a
 * QuizActivity, and the rest a screen. The cast happens only on click, so a mismatch fails
 * there.
 */
public final class PhoneClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Fixed at construction; the caller uses it to pick which handler this listener serves.
     */
    public final int kind;

    public PhoneClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Example: kinds 15, 20 and -3 all reach VideoCourse.onBackClick, so any value past 14 or
        // below 0 needs a VideoCourse target.
        switch (this.kind) {
            case 0:
                // Only kind 0 holds a dialog, and its handler receives the CustomAlertDialog and
                // the view rather than an activity.
                PhoneVerificationActivity.dismissDialog((CustomAlertDialog) this.target, view);
                return;
            case 1:
                QuizActivity.onCancelClick((QuizActivity) this.target, view);
                return;
            case 2:
                ActivationKeyActivity.onBuyKeyClick((ActivationKeyActivity) this.target, view);
                return;
            case 3:
                ActivityAnswers.onBackClick((ActivityAnswers) this.target, view);
                return;
            case 4:
                CartActivity.onClearCartClick((CartActivity) this.target, view);
                return;
            case 5:
                DownloadedVideos.onBackClick((DownloadedVideos) this.target, view);
                return;
            case 6:
                EditProfile.onBackClick((EditProfile) this.target, view);
                return;
            case 7:
                ExamListForNewDesign.onBackClick((ExamListForNewDesign) this.target, view);
                return;
            case 8:
                IntroActivity.onSkipClick((IntroActivity) this.target, view);
                return;
            case 9:
                ((MainDashboard) this.target).openOfflineDownloads(view);
                return;
            case 10:
                MainTestEngine.onSubmitClick((MainTestEngine) this.target, view);
                return;
            case 11:
                MyDownloadActivity.onBackClick((MyDownloadActivity) this.target, view);
                return;
            case 12:
                RecursiveActivity.onBackClick((RecursiveActivity) this.target, view);
                return;
            case 13:
                TestListActivity.onSearchClick((TestListActivity) this.target, view);
                return;
            case 14:
                VerificationActivity.onBackClick((VerificationActivity) this.target, view);
                return;
            default:
                VideoCourse.onBackClick((VideoCourse) this.target, view);
                return;
        }
    }
}
