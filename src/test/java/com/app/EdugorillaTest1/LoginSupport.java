package com.app.EdugorillaTest1;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.EdugorillaTest1.Views.LoginActivity;

import org.robolectric.Robolectric;

import prefs.PrefsHelper;

/** Logs in through the login screen, as a user does, against the stand-in server. */
public final class LoginSupport {

    private LoginSupport() {
    }

    /** Logs in and returns the screen the login opens next (the dashboard or the exam choice). */
    public static Intent logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.editText_email)).setText(email);
        ((android.widget.EditText) login.findViewById(R.id.editText_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = AppTestSupport.nextStartedActivity();
        assertTrue(PrefsHelper.getBoolean("is_logged_in", false));
        return next;
    }
}
