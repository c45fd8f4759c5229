/*
 * Tests the profile and promo-code screens that the dashboard drawer opens, against a
 * StandInServer that one test also asks for the last OTP it sent. open() clicks a drawer entry and
 * builds the activity that the click started. The profile test rejects a blank name, changes the
 * mobile through OTP dialogs, uploads a picked photo and saves a new name. It then resumes the
 * dashboard and reopens the profile to check that all three were kept. The key test checks the
 * loader and form visibility around a refused activation key and its dialog.
 */
package com.app.EdugorillaTest1.Views;

import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.R;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The drawer's "My profile" and promo-code screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndActivationKeyTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The drawer click must start an activity, whose intent is taken from the queue and used to
     * build the screen.
     */
    private static <T extends Activity> T open(MainDashboard dashboard, int item, Class<T> screen) {
        dashboard.findViewById(item).performClick();
        return Robolectric.buildActivity(screen, nextStartedActivity()).setup().get();
    }

    @Test
    public void aChangedNamePhoneAndPhotoAreSavedAndShownInTheDrawerAndTheProfile() throws Exception {
        // The controller is kept so the dashboard can be resumed after the profile is saved.
        ActivityController<MainDashboard> controller = MainDashboardTest.start(MainDashboardTest.logIn("student@example.test", "secret123"));
        MainDashboard dashboard = controller.get();
        TextView drawer_name = dashboard.findViewById(R.id.user_name);
        waitUntil(() -> "Demo Student".equals(drawer_name.getText().toString()));
        EditProfile profile = open(dashboard, R.id.tv_my_profile, EditProfile.class);
        EditText name = profile.findViewById(R.id.et_full_name);
        assertEquals("Demo Student", name.getText().toString());

        // A name made only of a space counts as missing and is refused with a toast.
        name.setText(" ");
        profile.findViewById(R.id.btb_submit2).performClick();
        assertEquals("Full name is missing", ShadowToast.getTextOfLatestToast());

        // the server has an SMS provider: the new mobile gets an OTP, and a wrong one is refused
        waitUntil(() -> profile.findViewById(R.id.tv_mobile_heading).getVisibility() == View.VISIBLE);
        // Tapping the mobile number opens the phone dialog.
        profile.findViewById(R.id.tv_mobile).performClick();
        Dialog phone_dialog = ShadowDialog.getLatestDialog();
        ((EditText) phone_dialog.findViewById(R.id.et_mobile)).setText("9123456780");
        phone_dialog.findViewById(R.id.btn_submit).performClick();
        // Submitting the number replaces the phone dialog with the OTP dialog, so the wait lasts
        // until the latest dialog is a different one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != phone_dialog);
        Dialog otp_dialog = ShadowDialog.getLatestDialog();
        // The server is asked for the code it sent to this number, so the test never guesses it.
        String otp = server.lastOtpFor("9123456780");
        EditText otp_field = otp_dialog.findViewById(R.id.et_otp);
        // Of the two fixed codes, the one chosen always differs from the sent code, so this entry
        // is wrong.
        otp_field.setText(otp.equals("000000") ? "111111" : "000000");
        otp_dialog.findViewById(R.id.btn_verify).performClick();
        waitUntil(() -> "OTP does not match".equals(ShadowToast.getTextOfLatestToast()));
        otp_field.setText(otp);
        otp_dialog.findViewById(R.id.btn_verify).performClick();
        // The right code closes the dialog, and the new number is then shown on the profile.
        waitUntil(() -> !otp_dialog.isShowing());
        assertEquals("9123456780", ((TextView) profile.findViewById(R.id.tv_mobile)).getText().toString());

        byte[] photo;
        // The bundled drawable's bytes serve as the picked photo and are compared with the
        // server's copy at the end.
        try (InputStream png = profile.getResources().openRawResource(R.drawable.user_profile)) {
            photo = png.readAllBytes();
        }
        Uri picked = Uri.parse("content://standin.photos/7");
        // The content resolver returns these bytes for the URI, so the profile can read the picked
        // image.
        shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));
        profile.findViewById(R.id.btn_change_photo).performClick();
        // The picker was started for a result; answering it with the URI hands the photo to the
        // profile screen.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        name.setText("Demo Scholar");
        profile.findViewById(R.id.btb_submit2).performClick();
        // Saving finishes the profile screen once the server has accepted the change.
        waitUntil(profile::isFinishing);

        // Resuming the dashboard makes it reload the profile, and the drawer then shows the new
        // name.
        controller.pause().resume();
        waitUntil(() -> "Demo Scholar".equals(drawer_name.getText().toString()));
        EditProfile again = open(dashboard, R.id.tv_my_profile, EditProfile.class);
        assertEquals("Demo Scholar", ((EditText) again.findViewById(R.id.et_full_name)).getText().toString());
        assertEquals("9123456780", ((TextView) again.findViewById(R.id.tv_mobile)).getText().toString());
        // The reopened profile receives its card in the profile_card extra, which holds the served
        // image URL.
        ProfileCardModal card = (ProfileCardModal) again.getIntent().getSerializableExtra("profile_card");
        // Downloading that URL must return exactly the bytes that were picked.
        try (InputStream served = new URL(card.getProfileImage()).openStream()) {
            assertArrayEquals(photo, served.readAllBytes());
        }
    }

    @Test
    public void aRefusedKeyShowsTheServersMessageUntilTheDialogsButtonClosesIt() {
        MainDashboard dashboard = MainDashboardTest.start(MainDashboardTest.logIn("student@example.test", "secret123")).get();
        ActivationKeyActivity screen = open(dashboard, R.id.tv_promo_code, ActivationKeyActivity.class);
        ((EditText) screen.findViewById(R.id.et_activation_key)).setText("ABCD-1234");
        // The click hides the form and shows the loader while the key is checked, as the next two
        // assertions show.
        screen.findViewById(R.id.btn_activate).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.key_form).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mk_loader).getVisibility());
        // A body view is also required, so any other dialog does not end the wait.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.custom_alert_body) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The refusal text comes from the server and names the key that was entered.
        assertEquals("The activation key ABCD-1234 is not valid.", ((TextView) dialog.findViewById(R.id.custom_alert_body)).getText().toString());
        // The loader is hidden once the refusal has arrived.
        assertEquals(View.GONE, screen.findViewById(R.id.mk_loader).getVisibility());

        // The dialog's button closes it and shows the form again; the activity stays open.
        dialog.findViewById(R.id.custom_alert_button3).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.key_form).getVisibility());
        assertFalse(screen.isFinishing());
    }
}
