package com.app.EdugorillaTest1;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Views.LoginActivity;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;

import prefs.PrefsHelper;

/**
 * Logs in through the login screen, as a user does, against the stand-in server. The app keeps its
 * Room database in a static for the life of the process, so the one an earlier test opened is
 * closed first: each test starts with the empty database of a new install.
 */
public final class LoginSupport {

    private LoginSupport() {
    }

    /** Logs in and returns the screen the login opens next (the dashboard or the exam choice). */
    public static Intent logIn(String email, String password) {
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
        ((android.widget.EditText) login.findViewById(R.id.editText_email)).setText(email);
        ((android.widget.EditText) login.findViewById(R.id.editText_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = AppTestSupport.nextStartedActivity();
        assertTrue(PrefsHelper.getBoolean("is_logged_in", false));
        return next;
    }
}
