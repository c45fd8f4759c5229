/*
 * Checks the encrypted-data pages, each opened as a SimpleActivity built from the intent that
 * showInActivity starts. Each call to open takes the next started intent, so a test must open
 * pages in the order they were started. The pages share the seeded identities: revoking, approving
 * or reporting on one page changes what later pages show and can close earlier ones. Every test
 * starts signed in, because showInActivity starts nothing when the signed-in flag is false.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption;

import static com.app.EdugorillaTest1.LiveTestSupport.dialogTexts;
import static com.app.EdugorillaTest1.LiveTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belrozo.videobox.SimpleActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prefs.PrefsHelper;
import us.zoom.proguard.ReportParams;
import us.zoom.proguard.ReportTopBar;
import us.zoom.proguard.ReviewInfo;
import us.zoom.proguard.ReviewTopBar;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/** The encrypted-data pages over the key store's seeded identities: this phone, a laptop, a new tablet. */
@RunWith(RobolectricTestRunner.class)
public class ZMEncryptDataConfirmFragmentTest {

    /**
     * Starts each page; it is rebuilt for every test in signIn.
     */
    private ZMActivity host;

    @Before
    public void signIn() {
        // Set before any page is shown, since a signed-out host opens no page.
        PrefsHelper.putBoolean("is_logged_in", true);
        host = Robolectric.buildActivity(ZMActivity.class).setup().get();
    }

    private static SimpleActivity open() {
        // Takes the next intent started on the application and removes it from the queue; the page
        // is built from it, and the looper is idled so its list loads before it is read.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SimpleActivity page = Robolectric.buildActivity(SimpleActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private SimpleActivity show(ReportParams params) {
        ZMEncryptDataConfirmFragment.showInActivity(host, params);
        return open();
    }

    private static List<String> rows(SimpleActivity page) {
        return texts(page.findViewById(R.id.rvEncryptInfoList));
    }

    private static View topBar(SimpleActivity page) {
        // The container holds the page's top bar as child 0, and the bar's class tells which page
        // was opened.
        return ((ViewGroup) page.findViewById(R.id.topBarContainer)).getChildAt(0);
    }

    private static void click(SimpleActivity page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks every row whose title equals name exactly; each click toggles that row's check, so
     * clicking a row twice unchecks it.
     */
    private static void clickRow(SimpleActivity page, String name) {
        ViewGroup list = page.findViewById(R.id.rvEncryptInfoList);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.itemTitle);
            if (title != null && title.getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void eachPageHasItsTopBarAndNoneOpensSignedOut() {
        // Each page's parameters, paired by index with the top bar class it must show.
        ReportParams[] pages = {new ReportParams.FirstSignIn(), new ReportParams.UpdateAlert(-1L, null, UpdateAlertFromType.NEW_DEVICE),
                new ReportParams.Share(), new ReportParams.Revoke(), new ReportParams.Activity(),
                new ReportParams.Report("AB12", new ReviewInfo(Arrays.asList("Tablet"))), new ReportParams.Review(),
                new ReportParams.DataLost(Arrays.asList("Tablet"), 1L, DataLostFromType.ACTIVITY), new ReportParams.None()};
        Class<?>[] bars = {FirstSignInTopBar.class, UpdateAlertTopBar.class, ShareTopBar.class, RevokeTopBar.class,
                ActivityTopBar.class, ReportTopBar.class, ReviewTopBar.class, DataLostTopBar.class, View.class};
        for (int i = 0; i < pages.length; i++) {
            assertEquals(bars[i], topBar(show(pages[i])).getClass());
        }
        PrefsHelper.putBoolean("is_logged_in", false);
        ZMEncryptDataConfirmFragment.showInActivity(host, new ReportParams.Review());
        // Signed out, no intent is started, so the queue is empty and null comes back.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void activityPageRevokesTheCheckedIdentitiesThenShowsTheirLostDataButNotThisDevice() {
        SimpleActivity activity = show(new ReportParams.Activity());
        assertTrue(rows(activity).containsAll(Arrays.asList("Device activity", "This phone", "Work laptop", "Tablet")));
        // Revoke stays disabled until an identity is checked.
        assertFalse(activity.findViewById(R.id.btnRevoke).isEnabled());

        clickRow(activity, "This phone");
        click(activity, R.id.btnRevoke);
        // Checking only the current device and revoking gives an error dialog instead of revoking.
        assertTrue(dialogTexts().contains("This device can't revoke itself."));
        ShadowDialog.getLatestDialog().dismiss();

        // The second click on "This phone" unchecks it, leaving only the laptop checked.
        clickRow(activity, "This phone");
        clickRow(activity, "Work laptop");
        click(activity, R.id.btnRevoke);
        // Revoking starts a data-lost page for the revoked identities, while the activity page
        // drops the laptop and disables the button again.
        SimpleActivity lost = open();
        assertTrue(rows(lost).containsAll(Arrays.asList("Data lost", "Work laptop")));
        assertFalse(rows(activity).contains("Work laptop"));
        assertFalse(activity.findViewById(R.id.btnRevoke).isEnabled());

        click(lost, R.id.btnDone);
        assertTrue(lost.isFinishing());
        // Done on the data-lost page closes both it and the activity page underneath.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateAlertReportsOrApprovesTheNewDeviceAndThenNoneIsLeftToShare() {
        SimpleActivity alert = show(new ReportParams.UpdateAlert(-1L, null, UpdateAlertFromType.NEW_DEVICE));
        assertTrue(rows(alert).containsAll(Arrays.asList("This phone", "Work laptop", "Tablet", "New, not yet approved")));
        // The update alert ignores the back button and stays open.
        alert.onBackPressed();
        assertFalse(alert.isFinishing());

        click(alert, R.id.btnSomethingIsWrong);
        // "Something is wrong" starts a report page for the new tablet, while the alert stays
        // open.
        assertTrue(rows(open()).containsAll(Arrays.asList("Report a problem", "Tablet")));

        click(alert, R.id.btnApprove);
        assertTrue(alert.isFinishing());

        SimpleActivity share = show(new ReportParams.Share());
        // After the tablet was approved, no device waits for keys, so the share page only shows a
        // dialog; its positive button closes the page.
        assertTrue(dialogTexts().contains("No device is waiting for your keys."));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(share.isFinishing());
    }

    @Test
    public void revokingFromTheRevokePageClosesTheReviewAndAlertsTheChangedList() {
        SimpleActivity alert = show(new ReportParams.UpdateAlert(-1L, null, UpdateAlertFromType.NEW_DEVICE));
        // The alert stays open underneath while the revoke page is shown from its own intent.
        SimpleActivity revoke = show(new ReportParams.Revoke());
        clickRow(revoke, "Tablet");
        click(revoke, R.id.btnRevoke);
        assertTrue(revoke.isFinishing());
        assertTrue(alert.isFinishing());

        // After the revoke, a new update alert is started, listing the identities without the
        // tablet.
        SimpleActivity changed = open();
        assertEquals(UpdateAlertTopBar.class, topBar(changed).getClass());
        assertFalse(rows(changed).contains("Tablet"));
    }
}
