/*
 * Shared click listener for eight screens. A construction-time code picks the handler, and the
 * stored activity is cast to that screen's type on each click.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class MultiActivityClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Object activity;

    public MultiActivityClickListener(AppCompatActivity appCompatActivity, int i) {
        this.switching_field = i;
        this.activity = appCompatActivity;
    }


    public void onClick(View view) {

        switch (switching_field) {

            case 0:
                ActivityAnswers.handleActionClick((ActivityAnswers) this.activity, view);
                return;
            case 1:
                CartActivity.handleActionClick((CartActivity) this.activity, view);
                return;
            case 2:
                DownloadLiveClassOrVideos.handleActionClick((DownloadLiveClassOrVideos) this.activity, view);
                return;
            case 3:
                EditProfile.handleActionClick((EditProfile) this.activity, view);
                return;
            case 4:
                ((MainDashboard) this.activity).openMyPackageScreen(view);
                return;
            case 5:
                MainTestEngine.handleActionClick((MainTestEngine) this.activity, view);
                return;
            case 6:
                QuizResultActivity.handleActionClick((QuizResultActivity) this.activity, view);
                return;
            // Every code above 6, or below 0, lands here, and the activity must then be a
            // SignUpActivity or the cast fails.
            default:
                SignUpActivity.relayGoogleSignInClick((SignUpActivity) this.activity, view);
                return;
        }
    }


}
