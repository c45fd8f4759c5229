/*
 * Lets one object act as the refresh, OTP, failure, answer-click and back-key listener. Each
 * method casts the stored activity to a single activity type and calls that type's static handler
 * with it and the callback's argument.
 */
package com.app.EdugorillaTest1.Views;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.CustomDialogs.CustomEditText;
import com.app.EdugorillaTest1.Helpers.Common;
import com.app.EdugorillaTest1.Modals.AnswerGridItemModal;

// Forwards each callback to the matching handler of the activity it was created with.
public final class ActivityCallbackRouter
        implements SwipeRefreshLayout.OnRefreshListener,
        Common.OTPListener,
        AnswerGridItemModal.OnItemClickListener,
        CustomEditText.OnKeyPreImeListener,
        com.google.android.gms.tasks.OnFailureListener {

    /**
     * Kept as Object so one field can hold any of the receiving activities. A callback fired on an
     * instance built with a different activity type throws ClassCastException at its cast.
     */
    public final Object activity;

    public ActivityCallbackRouter(AppCompatActivity receiver) {
        activity = receiver;
    }

    @Override
    public void onRefresh() {
        EbookActivity.onSwipeRefresh((EbookActivity) activity);
    }

    @Override
    public void onOTPReceived(String message) {
        VerificationActivity.handleOtpReceived((VerificationActivity) activity, message);
    }

    /**
     * Uses the same VerificationActivity cast as onOTPReceived, so one instance can serve both
     * listeners for that screen.
     */
    @Override
    public void onFailure(Exception exception) {
        VerificationActivity.handleOtpFailure((VerificationActivity) activity, exception);
    }

    @Override
    public void onItemClick(AnswerGridItemModal item) {
        QuizAnswerActivity.handleAnswerItemClick((QuizAnswerActivity) activity, item);
    }

    @Override
    public void onBackPressed() {
        SearchActivity.handleBackPressed((SearchActivity) activity);
    }
}
