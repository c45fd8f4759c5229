/*
 * Tests the sign-up screen in Robolectric against one StandInServer for the class. The form's
 * fields come from the server, so a helper finds each EditText by its hint, and waits come before
 * typing. The first test steps through each refusal toast, then the e-mail OTP dialog. It feeds
 * codes through simulated SMS Retriever broadcasts, fails once and verifies a resent code. Other
 * tests restart the server with no SMS provider and expect no OTP, follow the data policy link,
 * and feed Google and Facebook sign-in results from the sign-up and intro screens, each ending in
 * the password-sent dialog.
 */
package com.app.EdugorillaTest1.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitForCalls;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.EdugorillaTest1.R;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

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

/** Sign-up: the server's form, its refusals, the e-mail OTP route with each code read from its SMS, a resent one too, Google and Facebook sign-in, also from the intro screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    /**
     * Static and shared by all tests; the no-SMS-provider test swaps it and puts a default one
     * back in finally, so later tests see the usual data.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static EditText field(View view, String hint) {
        // Depth-first search for the first EditText whose hint equals the given text.
        // String.valueOf turns a null hint into "null", so equals never throws.
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        // The instanceof check in the loop condition stops the walk at leaf views. Null means no
        // field with that hint exists yet, which callers use as a wait condition.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void refused(SignUpActivity signUp, int message) {
        // Each refusal must show exactly its toast text. The test fixes one field at a time, so
        // each fix uncovers the next check.
        signUp.findViewById(R.id.sign_up).performClick();
        assertEquals(signUp.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /** The SMS Retriever's broadcast of the SMS that carries the code. */
    private static void sms(SignUpActivity signUp, String code) {
        // Passing SEND_PERMISSION as the receiver permission delivers the broadcast only to
        // receivers that hold it. The idle then runs the receiver on the main looper before the
        // caller reads the OTP field.
        signUp.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> " + code + " is your verification code"), SmsRetriever.SEND_PERMISSION);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void formRefusesBadFieldsThenTheEmailOtpSignsUpAndLogsIn() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        View form = signUp.findViewById(R.id.linear_layout_signup_extra_fields);
        // Waiting for the last field and the shown container avoids typing into fields that do not
        // exist yet.
        waitUntil(() -> field(form, "Confirm Password*") != null && signUp.findViewById(R.id.signup_main_container).isShown());
        field(form, "Full name*").setText("New Learner");
        field(form, "Email*").setText("new.learner@");
        field(form, "Phone*").setText("98765432");
        field(form, "Password*").setText("abc123");
        // Each field starts with a fault: the e-mail lacks a domain, the phone has 8 digits, the
        // passwords differ and the terms are unchecked.
        field(form, "Confirm Password*").setText("abc124");
        refused(signUp, R.string.text_email_not_valid);
        field(form, "Email*").setText("new.learner@example.test");
        refused(signUp, R.string.invalid_mobile_no);
        field(form, "Phone*").setText("9876543210");
        refused(signUp, R.string.passwords_do_not_match);
        field(form, "Confirm Password*").setText("abc123");
        refused(signUp, R.string.terms_conditions_not_accepted);
        signUp.findViewById(R.id.check_box_user_agreement).performClick();
        signUp.findViewById(R.id.sign_up).performClick();

        // lastOtpFor reads the code the server issued for that e-mail; both it and the dialog must
        // exist.
        waitUntil(() -> server.lastOtpFor("new.learner@example.test") != null && ShadowDialog.getLatestDialog() != null);
        Dialog otp = ShadowDialog.getLatestDialog();
        assertEquals("new.learner@example.test", ((TextView) otp.findViewById(R.id.txt_email_or_phone_number)).getText().toString());
        EditText code = otp.findViewById(R.id.et_otp);
        String first = server.lastOtpFor("new.learner@example.test");
        sms(signUp, first);
        assertEquals(first, code.getText().toString());
        // Picks a code that always differs from the issued one: 000000 unless that was issued, in
        // which case 111111.
        code.setText("000000".equals(first) ? "111111" : "000000");
        otp.findViewById(R.id.btn_verify).performClick();
        waitUntil(() -> signUp.getString(R.string.otp_not_match).equals(ShadowToast.getTextOfLatestToast()));
        // Two minutes of main-looper time pass before Resend is clicked, and the resend must then
        // succeed with the veri toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        otp.findViewById(R.id.tv_resend_code).performClick();
        waitUntil(() -> signUp.getString(R.string.veri).equals(ShadowToast.getTextOfLatestToast()));
        String resent = server.lastOtpFor("new.learner@example.test");
        sms(signUp, resent);
        assertEquals(resent, code.getText().toString());
        otp.findViewById(R.id.btn_verify).performClick();

        // Verifying the resent code must start AllExamsPopularExamsForNewDesign, mark the user
        // logged in, store the e-mail and greet by full name.
        assertEquals(AllExamsPopularExamsForNewDesign.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(PrefsHelper.getBoolean("is_logged_in", false));
        assertEquals("new.learner@example.test", PrefsHelper.getString("email", null));
        assertEquals(signUp.getString(R.string.welcome_text) + " New Learner", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoSmsProviderConfiguredSignUpSendsNoOtpAndKeepsTheForm() throws Exception {
        // Copies the default data with signup.enabled_sms_provider set to JSON null into a temp
        // file, then restarts the server on it.
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get(StandInServer.DEFAULT_DATA))).getAsJsonObject();
        data.getAsJsonObject("signup").add("enabled_sms_provider", JsonNull.INSTANCE);
        Path file = Files.createTempFile("no-sms-provider", ".json");
        Files.writeString(file, data.toString());
        server.stop();
        server = StandInServer.start(StandInServer.DEFAULT_PORT, file);
        try {
            SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
            View form = signUp.findViewById(R.id.linear_layout_signup_extra_fields);
            waitUntil(() -> field(form, "Confirm Password*") != null && signUp.findViewById(R.id.signup_main_container).isShown());
            field(form, "Full name*").setText("New Learner");
            field(form, "Email*").setText("new.learner@example.test");
            field(form, "Phone*").setText("9876543210");
            field(form, "Password*").setText("abc123");
            field(form, "Confirm Password*").setText("abc123");
            signUp.findViewById(R.id.check_box_user_agreement).performClick();
            signUp.findViewById(R.id.sign_up).performClick();
            // Lets the sign-up request finish. Then no OTP may exist, and the form must still be
            // shown.
            waitForCalls();
            assertNull(server.lastOtpFor("new.learner@example.test"));
            assertTrue(signUp.findViewById(R.id.signup_main_container).isShown());
        } finally {
            // Runs even if an assertion fails, so the shared server always goes back to the
            // default data.
            server.stop();
            server = StandInServer.start(StandInServer.DEFAULT_PORT);
        }
    }

    @Test
    public void dataPolicyLinkAndGoogleSignInOfANewUserEndingInThePasswordSentDialog() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        TextView terms = signUp.findViewById(R.id.tv_terms_and_privacy);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        Intent policy = shadowOf(signUp).getNextStartedActivity();
        assertEquals(AppWebView.class.getName(), policy.getComponent().getClassName());
        // The link must point at the local server with a digest query; only the prefix is checked.
        assertTrue(policy.getStringExtra("url").startsWith("http://127.0.0.1:" + StandInServer.DEFAULT_PORT + "/static/media/android-wl-privacy-policy.html?digest="));

        View google = signUp.findViewById(R.id.login_google);
        waitUntil(google::isShown);
        google.performClick();
        // Google sign-in is started for a result. The intent is built as
        // standin.signin.SignInActivity, whose result code and intent are fed back into the
        // sign-up screen.
        Intent toSignIn = shadowOf(signUp).getNextStartedActivityForResult().intent;
        standin.signin.SignInActivity signIn = Robolectric.buildActivity(standin.signin.SignInActivity.class, toSignIn).setup().get();
        shadowOf(signUp).receiveResult(toSignIn, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());

        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_email) != null);
        assertEquals("learner@example.com", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_email)).getText().toString());
        assertTrue(PrefsHelper.getBoolean("is_logged_in", false));
    }

    @Test
    public void facebookSignInOfANewUserSignsUpWithTheGraphNameAndEndsInThePasswordSentDialog() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        View facebook = signUp.findViewById(R.id.login_facebook);
        waitUntil(facebook::isShown);
        facebook.performClick();
        // The started sign-in screen is not run; a RESULT_OK intent carrying e-mail and name is
        // delivered straight back.
        shadowOf(signUp).receiveResult(shadowOf(signUp).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(SignInActivity.EXTRA_EMAIL, "fb.learner@example.test").putExtra(SignInActivity.EXTRA_NAME, "Fb Learner"));

        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_email) != null);
        assertEquals("fb.learner@example.test", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_email)).getText().toString());
        assertEquals("Fb Learner", PrefsHelper.getString("full_name", null));
        assertTrue(PrefsHelper.getBoolean("is_logged_in", false));
    }

    @Test
    public void theIntroScreensFacebookSignInSignsTheAccountInThroughTheSignUpScreen() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        View facebook = intro.findViewById(R.id.login_facebook);
        waitUntil(facebook::isShown);
        facebook.performClick();
        shadowOf(intro).receiveResult(shadowOf(intro).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(SignInActivity.EXTRA_EMAIL, "intro.learner@example.test").putExtra(SignInActivity.EXTRA_NAME, "Intro Learner"));
        // The idle lets the intro screen handle the result and start SignUpActivity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent signUp = shadowOf(intro).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());

        // Only building the sign-up screen from that intent must finish the sign-in, with no
        // clicks.
        Robolectric.buildActivity(SignUpActivity.class, signUp).setup();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_email) != null);
        assertEquals("intro.learner@example.test", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_email)).getText().toString());
        assertEquals("Intro Learner", PrefsHelper.getString("full_name", null));
        assertTrue(PrefsHelper.getBoolean("is_logged_in", false));
    }
}
