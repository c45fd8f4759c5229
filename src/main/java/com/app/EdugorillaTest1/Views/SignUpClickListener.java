/*
 * Click listener that captures the sign-up screen's widgets, form model and request body at
 * construction. On every click it relays all of them, plus the clicked view, to
 * SignUpActivity.relayShowOtpPopUpClick. It has no code switch, so its fields are typed.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.EdugorillaTest1.Modals.SignUpModal;

import okhttp3.RequestBody;

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * Boxed Boolean, so it may hold null; it is passed through unchanged and its meaning is
     * decided in the handler.
     */
    public final Boolean b_variable;

    public final ProgressBar pb_sign_up_otp_load;

    public final TextView tv_sign_up_send_otp;

    public final SignUpModal signUpModal;

    public final TextView tv_signup_otp_resend;


    public final RequestBody requestBodyFactory;
    public final SignUpActivity activity;

    public SignUpClickListener(SignUpActivity signUpActivity, Boolean bool, ProgressBar progressBar, TextView textView, SignUpModal sUp, TextView textView2, RequestBody factory) {
        this.activity = signUpActivity;
        this.b_variable = bool;
        this.pb_sign_up_otp_load = progressBar;
        this.tv_sign_up_send_otp = textView;
        this.signUpModal = sUp;
        this.tv_signup_otp_resend = textView2;
        this.requestBodyFactory = factory;

    }

    public void onClick(View view) {
        SignUpActivity.relayShowOtpPopUpClick(this.activity, this.b_variable, this.pb_sign_up_otp_load, this.tv_sign_up_send_otp, this.signUpModal, this.tv_signup_otp_resend, this.requestBodyFactory, view);
    }

}
