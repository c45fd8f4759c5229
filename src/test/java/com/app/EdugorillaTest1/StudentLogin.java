package com.app.EdugorillaTest1;

import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;

import android.content.Intent;
import android.widget.EditText;

import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Views.LoginActivity;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

/**
 * Logs in through the login screen as the seeded student; returns the screen the app opens next.
 * The app keeps its Room database in a static for the life of the process, so the one an earlier
 * test opened is closed first: each test starts with the empty database of a new install.
 */
public final class StudentLogin {

    private StudentLogin() {
    }

    public static Intent logIn() {
        try {
            Field instance = EduGorillaDatabase.class.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            if (instance.get(null) != null) {
                ((EduGorillaDatabase) instance.get(null)).close();
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editText_email)).setText("student@example.test");
        ((EditText) login.findViewById(R.id.editText_password)).setText("secret123");
        login.findViewById(R.id.btn_login).performClick();
        return nextStartedActivity();
    }
}
