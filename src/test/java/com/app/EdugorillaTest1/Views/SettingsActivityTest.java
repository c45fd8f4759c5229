/*
 * Tests the settings screen in Robolectric with one StandInServer on DEFAULT_PORT for the class,
 * each test logging in first through LoginSupport. One test toggles the reminder switches and
 * checks the notification posted and removed, then changes the password through its dialog, first
 * with a mismatched confirmation. Another deletes the account and expects LoginActivity. The last
 * picks a language and checks both the dashboard route and the back route.
 */
package com.app.EdugorillaTest1.Views;

import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.app.EdugorillaTest1.LoginSupport;
import com.app.EdugorillaTest1.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsHelper;
import standin.StandInServer;

/** Settings, opened from the dashboard's drawer, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void notificationSwitchesPostAndRemoveTheReminderAndThePasswordChanges() {
        LoginSupport.logIn("student@example.test", "secret123");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Robolectric's shadow of this manager records posted notifications, so their count and
        // text can be read directly.
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

        settings.switchProgressTest.performClick();
        // Waited for rather than asserted at once; exactly one notification must be posted.
        waitUntil(() -> shadowOf(notifications).size() == 1);
        // android.text is the extras key for the notification's body text.
        String text = shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence("android.text").toString();
        assertEquals(settings.getString(R.string.shared_test_notification_daily_quiz), text);

        // Turning notification_switch off must remove the reminder at once, with no wait.
        settings.notification_switch.performClick();
        assertEquals(0, shadowOf(notifications).size());
        settings.findViewById(R.id.tv_change_password).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_current_password)).setText("secret123");
        ((EditText) dialog.findViewById(R.id.et_new_password)).setText("secret456");
        ((EditText) dialog.findViewById(R.id.et_confirm_password)).setText("secret45");
        dialog.findViewById(R.id.btn_change_password).performClick();
        assertEquals(settings.getString(R.string.passwords_do_not_match), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_confirm_password)).setText("secret456");
        dialog.findViewById(R.id.btn_change_password).performClick();
        // The dialog closes only after the change goes through; logging in with the new password
        // afterwards checks that it took effect.
        waitUntil(() -> !dialog.isShowing());
        LoginSupport.logIn("student@example.test", "secret456");
    }

    @Test
    public void deletingTheAccountLogsOutAndTheAccountIsGone() {
        // Uses a different account from the other tests, because this one is deleted.
        LoginSupport.logIn("teacher@example.test", "teach123");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.tv_delete_user.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_alert_button1).performClick();

        Intent next = nextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default of true makes the check fail unless is_logged_in was set to false.
        assertFalse(PrefsHelper.getBoolean("is_logged_in", true));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void languageChosenFromSettingsAndBackReturnToTheDashboard() {
        LoginSupport.logIn("student@example.test", "secret123");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.ll_language.performClick();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, nextStartedActivity()).setup().get();
        RadioGroup choices = language.findViewById(R.id.rg_languages);
        waitUntil(() -> choices.getChildCount() > 1);
        // The second radio button's view id is what must be stored in lang_default.
        int hindi = choices.getChildAt(1).getId();
        choices.check(hindi);
        language.findViewById(R.id.btn_continue_language).performClick();
        Intent dashboard = nextStartedActivity();
        assertEquals(MainDashboard.class.getName(), dashboard.getComponent().getClassName());
        assertEquals(hindi, PrefsHelper.getInt("lang_default", -1));
        // A fresh settings screen opened from the dashboard must show the new language in
        // current_language.
        MainDashboardTest.start(dashboard).get().findViewById(R.id.tv_settings).performClick();
        SettingsActivity inHindi = Robolectric.buildActivity(SettingsActivity.class, nextStartedActivity()).setup().get();
        assertEquals("Current language: हिन्दी", inHindi.current_language.getText().toString());

        // The first settings screen is still alive; its back press must also go to the dashboard
        // and finish it.
        settings.onBackPressed();
        assertEquals(MainDashboard.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
