package com.app.EdugorillaTest1;

import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;

import android.content.Intent;
import android.widget.EditText;

import com.app.EdugorillaTest1.Views.LoginActivity;

import org.robolectric.Robolectric;

/** Logs in through the login screen as the seeded student; returns the screen the app opens next. */
public final class StudentLogin {

    private StudentLogin() {
    }

    public static Intent logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editText_email)).setText("student@example.test");
        ((EditText) login.findViewById(R.id.editText_password)).setText("secret123");
        login.findViewById(R.id.btn_login).performClick();
        return nextStartedActivity();
    }
}
