/*
 * Tests password log-in and Google sign-in against a StandInServer shared by all three tests.
 * login() builds the log-in screen, waits until its form is shown, types the credentials and
 * presses the button, so each test starts from the result of one submit. The tests check the
 * refusal paths and the link to sign-up. They also check what a right password stores in
 * PrefsHelper, and a Google sign-in that passes through the sign-up screen and the sign-in
 * activity's result before the dashboard opens.
 */
package com.app.EdugorillaTest1.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.EdugorillaTest1.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsHelper;
import standin.StandInServer;
import standin.signin.SignInActivity;

/** Log-in with user name and password against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static LoginActivity login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The fields are filled only once the main container is shown; typing earlier would hit a
        // form that is not yet on screen.
        waitUntil(() -> login.findViewById(R.id.login_main_container).isShown());
        ((EditText) login.findViewById(R.id.editText_email)).setText(user);
        ((EditText) login.findViewById(R.id.editText_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefusedAndSignUpIsLinked() {
        LoginActivity login = login("student@example.test", "");
        // An empty password is rejected with a toast, which is asserted straight after the click
        // without any wait.
        assertTrue(ShadowToast.showedToast(login.getString(R.string.enter_user_name_and_password)));
        ((EditText) login.findViewById(R.id.editText_password)).setText("wrong-one");
        login.findViewById(R.id.btn_login).performClick();
        // The wrong password is reported in a dialog whose body text is compared below.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(login.getString(R.string.wrong_user_name_password),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_alert_body)).getText().toString());
        // A refused log-in must leave the is_logged_in flag unset; false is the default read here.
        assertFalse(PrefsHelper.getBoolean("is_logged_in", false));

        login.findViewById(R.id.tv_signup).performClick();
        // The sign-up link's intent is read from this activity's own shadow, not from the shared
        // started-activity queue.
        assertEquals(SignUpActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rightPasswordStoresTheSessionAndOpensTheDashboardWithAWelcome() {
        LoginActivity login = login("student@example.test", "secret123");
        assertEquals(MainDashboard.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(PrefsHelper.getBoolean("is_logged_in", false));
        // A non-empty cookie shows the session was stored; its value is not checked.
        assertFalse(PrefsHelper.getString("cookie", "").isEmpty());
        assertEquals(1, PrefsHelper.getInt("user_id", 0));
        // The welcome toast is the welcome_text string followed by a space and the user's full
        // name.
        assertEquals(login.getString(R.string.welcome_text) + " Demo Student", ShadowToast.getTextOfLatestToast());
        // The log-in screen finishes itself after it opens the dashboard.
        assertTrue(login.isFinishing());
    }

    @Test
    public void googleSignInOfAnExistingUserRunsOnTheSignUpScreenAndOpensTheDashboard() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View google = login.findViewById(R.id.login_google);
        // Both social buttons must be shown before the Google one is clicked.
        waitUntil(() -> google.isShown() && login.findViewById(R.id.login_facebook).isShown());
        google.performClick();
        // Clicking Google on the log-in screen opens SignUpActivity, which is built here from that
        // intent.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        View again = signUp.findViewById(R.id.login_google);
        waitUntil(again::isShown);
        // The second Google click starts the sign-in activity for a result, which the next line
        // feeds back.
        again.performClick();
        // The result carries an email and name as the sign-in activity's extras; the email belongs
        // to an existing user, so no new account is made and the dashboard opens.
        shadowOf(signUp).receiveResult(shadowOf(signUp).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(SignInActivity.EXTRA_EMAIL, "student@example.test").putExtra(SignInActivity.EXTRA_NAME, "Demo Student"));

        assertEquals(MainDashboard.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(PrefsHelper.getBoolean("is_logged_in", false));
        assertEquals(1, PrefsHelper.getInt("user_id", 0));
    }
}
