/*
 * Drives the conference screen under Robolectric through a simulated join and checks how
 * in-meeting views react to clicks and to settings on the shared ConfMgr singleton. Each test
 * passes a lambda to joined that edits ConfMgr before the activity is built, so the screen reads
 * those settings during setup. The controller kept in a field is torn down after each test. Tests
 * that need a second screen call close themselves before rejoining. The main looper is idled after
 * every join and click so posted work has run before anything is asserted.
 */
package com.belrozo.videobox;

import static com.app.EdugorillaTest1.LiveTestSupport.dialogTexts;
import static com.app.EdugorillaTest1.LiveTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.conference.ui.container.control.scrollable.ZmScrollableMeetingBottomContainer;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderView;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.view.ToolbarButton;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import us.zoom.proguard.ConfContextManager;
import us.zoom.proguard.ConfDialogHelper;
import us.zoom.proguard.LiveDataObserverHelper;
import us.zoom.proguard.TabletHomeFragment;
import us.zoom.sdk.MeetingService;
import us.zoom.videomeetings.R;

/** The conference screen of a joined meeting and each in-meeting view's job there. */
@RunWith(RobolectricTestRunner.class)
public class ConfActivityTest {
    /**
     * Application whose shadow records the activities started by the code under test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the most recent joined screen so close can tear it down; it stays null in tests that
     * never join.
     */
    private ActivityController<ConfActivity> controller;

    @After
    public void close() {
        // Tests such as the refusal test never join, so there may be no screen to tear down.
        if (controller != null) {
            // Walks the activity down through pause, stop and destroy; tests also call this before
            // rejoining so the next join builds a fresh screen.
            controller.pause().stop().destroy();
        }
    }

    private static void idle() {
        // Runs every task already due on the paused main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Joins a meeting as ZoomSession does, with the host's settings, and opens its conference screen. */
    public static ActivityController<ConfActivity> join(Consumer<ConfMgr> hostSettings) {
        Application app = RuntimeEnvironment.getApplication();
        // One-element array so the callback lambda can write the result code; -1 shows the
        // callback never ran.
        int[] result = {-1};
        new MeetingService().joinMeeting(app, "81234567006", "dc7006", "Demo Student", code -> result[0] = code);
        idle();
        // 0 is the accepted result, unlike the 1 expected for refused joins.
        assertEquals(0, result[0]);
        // Joining does not build the screen itself; it starts an activity, whose intent is taken
        // here and replayed through buildActivity.
        Intent conf = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfActivity.class.getName(), conf.getComponent().getClassName());
        // Settings are applied after the join has created the ConfMgr instance but before setup,
        // so onCreate and onResume already see them.
        hostSettings.accept(ConfMgr.getInstance());
        // setup takes the activity through create, start, resume and becoming visible.
        ActivityController<ConfActivity> controller = Robolectric.buildActivity(ConfActivity.class, conf).setup();
        idle();
        return controller;
    }

    private ConfActivity joined(Consumer<ConfMgr> hostSettings) {
        controller = join(hostSettings);
        return controller.get();
    }

    /**
     * performClick returns true only when a click listener is attached, so a view without one
     * fails here rather than passing silently.
     */
    private static void click(ConfActivity conf, int id) {
        assertTrue(conf.findViewById(id).performClick());
        idle();
    }

    @Test
    public void aWrongMeetingNumberOrAnEmptyPasswordIsRefused() {
        // The first pair has a malformed meeting number and the second an empty password; each
        // must be refused the same way.
        String[][] asked = {{"8123x", "dc7006"}, {"81234567006", ""}};
        for (String[] meeting : asked) {
            int[] result = {-1};
            new MeetingService().joinMeeting(app, meeting[0], meeting[1], "Demo Student", code -> result[0] = code);
            idle();
            // Refusal reports 1 and starts no conference activity.
            assertEquals(1, result[0]);
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void theAppsButtonOpensTheMeetingsAppsAndAnAppOpensInTheMeeting() {
        ConfActivity conf = joined(m -> { });
        View apps = conf.findViewById(R.id.imgViewApps);
        assertEquals(View.VISIBLE, apps.getVisibility());
        // The third-party notice tip is already showing as a dialog right after joining, before
        // the button is touched.
        assertTrue(dialogTexts().contains(conf.getString(R.string.zm_third_app_notice_tip_285462)));
        assertTrue(apps.performClick());
        // The waiting dialog is checked before idling; once the queued work runs it is replaced by
        // the list dialog.
        assertNotNull(conf.getSupportFragmentManager().findFragmentByTag("ZmAppsSignalingPanel_WaitingDialog"));
        idle();
        assertNull(conf.getSupportFragmentManager().findFragmentByTag("ZmAppsSignalingPanel_WaitingDialog"));
        DialogFragment list = (DialogFragment) conf.getSupportFragmentManager().findFragmentByTag(ConfDialogHelper.TAG);
        AlertDialog dialog = (AlertDialog) list.getDialog();
        // The list holds two apps, and picking the first opens the Polls app inside the meeting.
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog.getListView()).performItemClick(0);
        idle();
        assertEquals(View.VISIBLE, conf.findViewById(R.id.zappContainer).getVisibility());
        assertEquals("Polls", ((TextView) conf.findViewById(R.id.txtZappTitle)).getText().toString());
    }

    @Test
    public void theAppsListThatCantBeHadIsAlertedAndAppsOffHideTheButton() {
        // With the app list unavailable, a click gives a load-failed alert instead of a list.
        ConfActivity conf = joined(m -> m.appListAvailable = false);
        click(conf, R.id.imgViewApps);
        assertTrue(dialogTexts().contains(conf.getString(R.string.zm_third_app_notice_load_failed_133459)));
        // Tears down the first screen so the second setting is checked on a fresh join.
        close();
        conf = joined(m -> m.appsEnabled = false);
        assertEquals(View.GONE, conf.findViewById(R.id.imgViewApps).getVisibility());
    }

    @Test
    public void theIdpBannerAuthenticatesAndTellsTheResult() {
        ConfActivity conf = joined(m -> { });
        View banner = conf.findViewById(R.id.panelIdpVerify);
        // The banner text is formatted with the display name given in join.
        assertTrue(texts(banner).contains(conf.getString(R.string.zm_idp_verify_info_auth_460172, "Demo Student")));
        click(conf, R.id.btnOK);
        // After OK the verify flag is cleared, yet the banner stays visible to show the success
        // text while its button is hidden.
        assertFalse(ConfMgr.getInstance().idpVerifyRequired);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(conf.getString(R.string.zm_idp_verify_info_auth_success_291884, "Demo Student"),
                ((TextView) conf.findViewById(R.id.txtInfo)).getText().toString());
        assertEquals(View.GONE, conf.findViewById(R.id.btnOK).getVisibility());
    }

    @Test
    public void aFailedIdpSignInOffersARetry() {
        ConfActivity conf = joined(m -> m.idpSignInFails = true);
        click(conf, R.id.btnOK);
        assertTrue(texts(conf.findViewById(R.id.panelIdpVerify)).containsAll(java.util.List.of(
                conf.getString(R.string.zm_idp_verify_info_auth_fail_291884, "Demo Student"), conf.getString(R.string.zm_btn_retry))));
    }

    @Test
    public void theLeavePanelGoesBackStageOrLeavesTheMeeting() {
        // canJoinGR is what lets the leave panel offer the back-stage button.
        ConfActivity conf = joined(m -> m.canJoinGR = true);
        click(conf, R.id.btnLeave);
        assertEquals(View.VISIBLE, conf.findViewById(R.id.panelLeave).getVisibility());
        click(conf, R.id.btnBackStage);
        assertTrue(ConfMgr.getInstance().inGR);
        assertEquals(View.GONE, conf.findViewById(R.id.panelLeave).getVisibility());
        click(conf, R.id.btnLeave);
        // Once in back stage, the leave panel no longer offers back stage again.
        assertEquals(View.GONE, conf.findViewById(R.id.btnBackStage).getVisibility());
        click(conf, R.id.btnGRLeaveMeeting);
        assertTrue(conf.isFinishing());
        // Leaving finishes the screen and clears the singleton, so later code must join again to
        // get a ConfMgr.
        assertNull(ConfMgr.getInstance());
    }

    @Test
    public void aReactionOrFeedbackReachesTheSelfUserAndShowsSelected() {
        ConfActivity conf = joined(m -> { });
        click(conf, R.id.btnReactions);
        assertEquals(View.VISIBLE, conf.findViewById(R.id.bottomContainer).getVisibility());
        click(conf, R.id.btnHeart);
        // The heart button is expected to send the reaction code 3.
        assertEquals(3, ConfMgr.getInstance().lastVideoReaction);
        click(conf, R.id.yesBg);
        // Clicking the same feedback twice toggles it: 2 and selected after the first click, 0 and
        // unselected after the second.
        assertEquals(2, ConfMgr.getInstance().myself.getFeedback());
        assertTrue(conf.findViewById(R.id.yesBg).isSelected());
        click(conf, R.id.yesBg);
        assertEquals(0, ConfMgr.getInstance().myself.getFeedback());
        assertFalse(conf.findViewById(R.id.yesBg).isSelected());
        click(conf, R.id.raiseHandBg);
        assertTrue(ConfMgr.getInstance().myself.getRaiseHandState());
        assertEquals(conf.getString(R.string.zm_btn_lower_hand), ((TextView) conf.findViewById(R.id.btnRaiseHand)).getText().toString());
    }

    @Test
    public void feedbackOffHidesTheFeedbackButtons() {
        ConfActivity conf = joined(m -> m.nvfReactions = false);
        assertEquals(View.GONE, conf.findViewById(R.id.feedbacks).getVisibility());
    }

    @Test
    public void theBottomPanelAtFullHeightRunsItsThumbnailWhichCollapsesItOnATap() {
        ConfActivity conf = joined(m -> { });
        ZmScrollableMeetingBottomContainer bottom = conf.findViewById(R.id.bottomContainer);
        // Expanding the container to full height is what starts the thumbnail rendering.
        bottom.setFullHeight();
        ZmThumbnailRenderView thumbnail = conf.findViewById(R.id.thumbnailRenderView);
        assertTrue(bottom.isFullScreen());
        assertTrue(thumbnail.isRunning());
        // The live-data event reaches the rendering unit and marks a camera switch in progress.
        LiveDataObserverHelper.confEvent(ZmConfLiveDataType.IN_SCENE_BEFORE_SWITCH_CAMERA).setValue(true);
        assertTrue(thumbnail.getRenderingUnit().isSwitchingCamera());
        // Detaching and reattaching the container at its old index checks that the thumbnail still
        // gets the later event after a detach and attach cycle.
        ViewGroup parent = (ViewGroup) bottom.getParent();
        int index = parent.indexOfChild(bottom);
        parent.removeView(bottom);
        parent.addView(bottom, index);
        LiveDataObserverHelper.confEvent(ZmConfLiveDataType.IN_SCENE_BEFORE_SWITCH_CAMERA).setValue(false);
        assertFalse(thumbnail.getRenderingUnit().isSwitchingCamera());
        // A tap on the running thumbnail hides the whole bottom panel and stops rendering.
        assertTrue(thumbnail.performClick());
        assertEquals(View.GONE, bottom.getVisibility());
        assertFalse(thumbnail.isRunning());
    }

    @Test
    public void theVideoTileCarriesTheWatermarkInsetByTheCoverType() {
        ZmThumbnailRenderView tile = joined(m -> { }).findViewById(R.id.videoTile);
        // With default settings the picture edges cover the whole tile.
        assertEquals(new Rect(0, 0, tile.getWidth(), tile.getHeight()), tile.getPicEdges(17));
        close();
        tile = joined(m -> m.waterMarkCoverType = 1).findViewById(R.id.videoTile);
        // Cover type 1 insets each side by 32, so a 320 by 180 tile would give Rect(32, 32, 288,
        // 148); with the watermark off there are no edges at all.
        assertEquals(new Rect(32, 32, tile.getWidth() - 32, tile.getHeight() - 32), tile.getPicEdges(17));
        close();
        tile = joined(m -> m.waterMark = false).findViewById(R.id.videoTile);
        assertNull(tile.getPicEdges(17));
    }

    @Test
    public void theSharedScreensSheetFollowsWhoShares() {
        ConfActivity conf = joined(m -> { });
        click(conf, R.id.btnSharedScreens);
        // With nobody sharing, the sheet says so; after user 2 starts sharing it names them and a
        // share video scene exists.
        assertTrue(dialogTexts().contains(conf.getString(R.string.zm_msg_no_shared_screens)));
        ConfMgr.getInstance().share(2L, "Teacher", true);
        idle();
        assertTrue(dialogTexts().contains(conf.getString(R.string.zm_lbl_shared_screen_of, "Teacher")));
        assertNotNull(conf.getShareComponent().getShareVideoScene());
    }

    @Test
    public void theWaitingRoomLoadsThenPlaysTheHostsVideoUntilAdmitted() {
        ConfActivity conf = joined(m -> m.waitingRoom = true);
        assertEquals(View.VISIBLE, conf.findViewById(R.id.panelWaitingRoom).getVisibility());
        assertNotNull(((PlayerView) conf.findViewById(R.id.video_view)).getPlayer());
        // runOneTask runs only the first queued task, so the loading text and spinner can be seen
        // before the rest of the download work runs on idle.
        ConfContextManager.getInstance().getConfStatusObj().requestToDownloadWaitingRoomVideo();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(conf.getString(R.string.zm_msg_waiting_meeting_video_loading_297193),
                ((TextView) conf.findViewById(R.id.tvVidoeStatus)).getText().toString());
        assertEquals(View.VISIBLE, conf.findViewById(R.id.pbLoadingVidoe).getVisibility());
        idle();
        assertEquals(View.GONE, conf.findViewById(R.id.pbLoadingVidoe).getVisibility());
        assertNotNull(((PlayerView) conf.findViewById(R.id.video_view)).getPlayer());
        // Admission swaps the waiting-room panel for the meeting panel.
        ConfMgr.getInstance().admit();
        idle();
        assertEquals(View.GONE, conf.findViewById(R.id.panelWaitingRoom).getVisibility());
        assertEquals(View.VISIBLE, conf.findViewById(R.id.panelMeeting).getVisibility());
    }

    @Test
    public void aWaitingRoomVideoThatFailsOffersAReload() {
        // The chained assignment sets both waitingRoom and waitingRoomVideoFails to true.
        ConfActivity conf = joined(m -> m.waitingRoom = m.waitingRoomVideoFails = true);
        assertEquals(conf.getString(R.string.zm_msg_waiting_meeting_video_failed_297193),
                ((TextView) conf.findViewById(R.id.tvVidoeStatus)).getText().toString());
        // No idle follows the click, so the reload button is already hidden and the spinner shown
        // before any queued work runs.
        assertTrue(conf.findViewById(R.id.btnReloadVideo).performClick());
        assertEquals(View.GONE, conf.findViewById(R.id.btnReloadVideo).getVisibility());
        assertEquals(View.VISIBLE, conf.findViewById(R.id.pbLoadingVidoe).getVisibility());
    }

    /**
     * Opens the home fragment in a SimpleActivity started from the conference screen and returns
     * one of its toolbar buttons.
     */
    private ToolbarButton homeButton(ConfActivity conf, int id) {
        SimpleActivity.show(conf, TabletHomeFragment.class.getName(), null, -1, false);
        // The started intent is taken from the shadow application and built by hand, because
        // Robolectric does not launch it.
        SimpleActivity home = Robolectric.buildActivity(SimpleActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        return home.findViewById(id);
    }

    @Test
    public void theHomeToolbarReturnsToTheMeetingGoingOn() {
        ConfActivity conf = joined(m -> { });
        ToolbarButton join = homeButton(conf, R.id.btnJoin);
        assertEquals(conf.getString(R.string.zm_btn_mm_return_to_conf_21854), join.getText().toString());
        assertTrue(join.performClick());
        assertEquals(ConfActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // With the meeting left, the same home button shows the join label instead of return.
        ConfMgr.getInstance().leave();
        assertEquals(conf.getString(R.string.zm_bo_btn_join_bo), homeButton(conf, R.id.btnJoin).getText().toString());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void theTabletHomeToolbarReturnsToTheMeetingByItsStartButton() {
        ConfActivity conf = joined(m -> { });
        assertEquals(conf.getString(R.string.zm_btn_mm_return_to_conf_21854), homeButton(conf, R.id.btnStart).getText().toString());
    }
}
