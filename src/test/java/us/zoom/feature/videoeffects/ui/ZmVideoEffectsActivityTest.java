/*
 * Exercises the effects activity as a meeting starts it. A meeting is joined once per test and its
 * conference activity is built from the intent the join started. Each call to
 * videoEffectsFromTheMeeting clicks that activity's effects button to get the launch intent. The
 * screen is then driven by clicks on tabs and grid tiles, and through the Compose semantics of the
 * avatar action sheet. Assertions read the engine singleton's public fields and the activity's
 * private view binding. settle advances the main looper after each action so posted work lands
 * before the next assertion.
 */
package us.zoom.feature.videoeffects.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import com.belrozo.videobox.ConfActivity;
import com.belrozo.videobox.confapp.ConfMgr;

import com.app.EdugorillaTest1.LiveTestSupport;

import us.zoom.common.render.RenderStatus;
import us.zoom.feature.videoeffects.data.ZmVideoEffectsServiceImpl;
import us.zoom.feature.videoeffects.jni.ZmVideoEffectsEngine;
import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarBottomSheet;
import us.zoom.feature.videoeffects.ui.avatar.customized.ZmCreateCustomized3DAvatarActivity;
import us.zoom.proguard.ZmVideoEffectsBinding;
import us.zoom.sdk.MeetingService;
import us.zoom.videomeetings.R;

/** The video-effects screen opened from a meeting: its preview and camera switch, and its backgrounds, filters and avatars tabs. */
@RunWith(RobolectricTestRunner.class)
public class ZmVideoEffectsActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The engine singleton after reset; tests read its fields to see what the screen applied.
     */
    private ZmVideoEffectsEngine engine;
    /**
     * The conference activity, built on first use within a test and torn down after it; null until
     * then.
     */
    private ActivityController<ConfActivity> conf;

    @Before
    public void freshEngine() {
        // Reset must come before getInstance so each test sees fresh engine state rather than what
        // an earlier test left.
        ZmVideoEffectsEngine.reset();
        engine = ZmVideoEffectsEngine.getInstance();
        // Reloads the avatar list from the reset engine. A test that adds avatars must refresh
        // again before opening the screen, as the avatar test does.
        ZmVideoEffectsServiceImpl.getInstance().getVideoEffectsDiContainer().getAvatarDataSource().refreshAvatars();
        // Camera permission is granted by default; the refused-camera test denies it again.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.CAMERA);
    }

    private static void settle() {
        // Idles the main looper five times by 50 ms of fake time, 250 ms in all. This runs both
        // posted and delayed tasks, including ones queued by earlier tasks. Work scheduled further
        // ahead than that is left pending.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @After
    public void leave() {
        if (conf != null) {
            // Pause, stop and destroy run in lifecycle order so the conference activity does not
            // outlive the test.
            conf.pause().stop().destroy();
        }
    }

    /** The effects screen as the conference screen's Video effects button starts it. */
    private Intent videoEffectsFromTheMeeting() {
        // The meeting is joined only on the first call in a test. Later calls reuse the same
        // conference activity and just click its button again.
        if (conf == null) {
            // The join result callback is ignored. The join is expected to start the conference
            // activity, whose intent is read from the application's started-activity queue after
            // idling.
            new MeetingService().joinMeeting(app, "81234567006", "dc7006", "Demo Student", code -> { });
            shadowOf(Looper.getMainLooper()).idle();
            conf = Robolectric.buildActivity(ConfActivity.class, shadowOf((android.app.Application) app).getNextStartedActivity()).setup();
            settle();
        }
        // performClick returns true only when the view has a click listener, so this also checks
        // that the button is wired.
        assertTrue(conf.get().findViewById(R.id.btnVideoEffects).performClick());
        // The intent is returned unbuilt, so callers choose how far to drive the effects
        // activity's lifecycle, as the disabled-effects and refused-camera cases do.
        Intent started = shadowOf(conf.get()).getNextStartedActivity();
        assertEquals(ZmVideoEffectsActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    private ZmVideoEffectsActivity open() {
        // setup runs create, start and resume; settle then lets the preview and the first tab's
        // tiles come up.
        ZmVideoEffectsActivity activity = Robolectric.buildActivity(ZmVideoEffectsActivity.class, videoEffectsFromTheMeeting()).setup().get();
        settle();
        return activity;
    }

    private static ZmVideoEffectsBinding binding(ZmVideoEffectsActivity activity) {
        // Reads the activity's private field named binding by reflection, so renaming that field
        // breaks every test that uses it.
        return org.robolectric.util.ReflectionHelpers.getField(activity, "binding");
    }

    private static void addCamera(String id, int facing) {
        // Registers a fake camera with the given lens facing in Robolectric's camera manager.
        // Tests add cameras before opening the screen.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera(id, characteristics);
    }

    private static void tab(ZmVideoEffectsActivity activity, int titleRes) {
        ViewGroup tabs = activity.findViewById(R.id.effectsTabs);
        // Clicks every tab whose text equals the title string. Each child of the tab group is cast
        // to TextView, so any other child type throws.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i)).getText().toString().equals(activity.getString(titleRes))) {
                tabs.getChildAt(i).performClick();
            }
        }
        settle();
    }

    /** The tile of the tab shown whose name is that text; null when there is none. */
    private static View tile(Activity activity, String text) {
        // Only children currently attached to the recycler view are searched, so a tile that is
        // not laid out counts as absent.
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            // Each tile must hold a TextView with id title; the first tile whose title matches is
            // returned.
            if (((TextView) child.findViewById(R.id.title)).getText().toString().equals(text)) {
                return child;
            }
        }
        return null;
    }

    private static void click(Activity activity, String text) {
        // Throws a NullPointerException when no tile has that title, failing the test at the
        // click.
        tile(activity, text).performClick();
        settle();
    }

    @Test
    public void screenShowsTheCameraAndTheBackgroundsClosesAndClosesAtOnceWithEffectsOff() {
        // A single front camera: the preview must run on it, and the switch button stays hidden
        // with no other camera to switch to.
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        ZmVideoEffectsActivity activity = open();
        ZmVideoEffectsBinding binding = binding(activity);
        assertEquals(RenderStatus.Running, binding.previewView.getStatus());
        assertEquals("1", binding.previewView.getCameraId());
        assertNotNull(tile(activity, activity.getString(R.string.zm_video_effects_vb_blur)));
        assertEquals(View.GONE, binding.switchButton.getVisibility());

        // Closing finishes the activity and releases the preview at once, without waiting for
        // destroy.
        binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(RenderStatus.Released, binding.previewView.getStatus());

        // With effects turned off in the conference manager, create alone is enough for the screen
        // to finish itself. The controller is destroyed here because it went no further than
        // create.
        ConfMgr.getInstance().videoEffectsEnabled = false;
        ActivityController<ZmVideoEffectsActivity> off = Robolectric.buildActivity(ZmVideoEffectsActivity.class,
                videoEffectsFromTheMeeting()).create();
        assertTrue(off.get().isFinishing());
        off.destroy();
    }

    @Test
    public void cameraRefusedIsAskedOnceThenExplainedAndThePreviewStaysHidden() {
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        // Takes back the camera permission that freshEngine granted, so the screen has to ask for
        // it.
        shadowOf((android.app.Application) app).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<ZmVideoEffectsActivity> effects = Robolectric.buildActivity(ZmVideoEffectsActivity.class,
                videoEffectsFromTheMeeting()).setup();
        settle();
        ZmVideoEffectsActivity activity = effects.get();
        // On the first open, the permission is requested with code 2000 and the close button is
        // gone, but no explanation dialog is shown yet.
        assertEquals(2000, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(View.GONE, binding(activity).closeButton.getVisibility());
        assertFalse(LiveTestSupport.dialogTexts().contains(
                activity.getString(R.string.zm_msg_permission_unable_access, Manifest.permission.CAMERA)));

        // Pausing and resuming with the permission still refused brings up the dialog naming the
        // camera permission, and the preview stays Idle.
        effects.pause().resume();
        settle();
        assertTrue(LiveTestSupport.dialogTexts().contains(
                activity.getString(R.string.zm_msg_permission_unable_access, Manifest.permission.CAMERA)));
        assertEquals(RenderStatus.Idle, binding(activity).previewView.getStatus());
    }

    @Test
    public void switchTurnsThePreviewToTheOtherCamera() {
        // Back camera 0 and front camera 1. The preview starts on the front one, and the switch
        // button's description names the camera a click would turn to.
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        ZmVideoEffectsActivity activity = open();
        ZmVideoEffectsBinding binding = binding(activity);
        assertEquals("1", binding.previewView.getCameraId());
        assertEquals(View.VISIBLE, binding.switchButton.getVisibility());
        assertTrue(binding.switchButton.getContentDescription().toString().contains("back camera"));

        // One click moves the preview to camera 0, keeps it running, and flips the description to
        // name the front camera.
        binding.switchButton.performClick();
        assertEquals("0", binding.previewView.getCameraId());
        assertEquals(RenderStatus.Running, binding.previewView.getStatus());
        assertTrue(binding.switchButton.getContentDescription().toString().contains("front camera"));
    }

    @Test
    public void backgroundsArePickedAddedThroughThePhotoPickerAndRemoved() {
        ZmVideoEffectsActivity activity = open();
        // Tiles are found by their displayed titles, so these strings must match the resources the
        // screen shows.
        click(activity, activity.getString(R.string.zm_video_effects_vb_blur));
        assertEquals(ZmVideoEffectsEngine.VB_BLUR, engine.selectedVB);
        assertTrue(tile(activity, activity.getString(R.string.zm_video_effects_vb_blur)).isSelected());

        // The image permission is granted first; the add tile then starts the picker, here a
        // chooser started for a result.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(activity, activity.getString(R.string.zm_video_effects_vb_add));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        Uri beach = Uri.parse("content://media/external/images/media/beach.jpg");
        // Delivering the chosen URI as the picker's result adds it to the engine's image list as a
        // string. Its tile shows beach.jpg, the last segment of the URI.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(beach));
        settle();
        assertEquals(List.of(beach.toString()), engine.vbImages);
        click(activity, "beach.jpg");
        assertEquals(beach.toString(), engine.selectedVB);

        // Removing the selected image drops it from the list and the grid and resets the
        // background selection to VB_NONE.
        tile(activity, "beach.jpg").findViewById(R.id.removeButton).performClick();
        settle();
        assertNull(tile(activity, "beach.jpg"));
        assertTrue(engine.vbImages.isEmpty());
        assertEquals(ZmVideoEffectsEngine.VB_NONE, engine.selectedVB);
    }

    @Test
    public void blurAndFiltersAreRefusedWithAnAvatarOn() {
        ZmVideoEffectsActivity activity = open();
        // The avatar is applied directly on the engine, not through the screen, before the blur
        // tile is tapped.
        engine.applyAvatar(ZmVideoEffectsEngine.AVATAR_BUILT_IN, 0);
        click(activity, activity.getString(R.string.zm_video_effects_vb_blur));
        // Blur is refused with a toast while an avatar is on, and the selection stays VB_NONE.
        // Filter 1 is refused the same way below, leaving selectedFilter at 0.
        assertEquals(activity.getString(R.string.zm_video_effects_toast_blur_unavailable_with_avatars_210764),
                ShadowToast.getTextOfLatestToast());
        assertEquals(ZmVideoEffectsEngine.VB_NONE, engine.selectedVB);

        tab(activity, R.string.zm_video_effects_tab_filters);
        click(activity, activity.getString(R.string.zm_video_effects_filter, 1));
        assertEquals(activity.getString(R.string.zm_video_effects_toast_filter_unavailable_with_avatars_210764),
                ShadowToast.getTextOfLatestToast());
        assertEquals(0, engine.selectedFilter);
    }

    @Test
    public void filterIsPickedAndOneNotDownloadedIsAppliedWhenItsDataArrives() {
        ZmVideoEffectsActivity activity = open();
        tab(activity, R.string.zm_video_effects_tab_filters);
        // Filter tiles are titled with the filter number formatted into a string resource. Filter
        // 1 is selected on its first click.
        click(activity, activity.getString(R.string.zm_video_effects_filter, 1));
        assertEquals(1, engine.selectedFilter);
        assertTrue(tile(activity, activity.getString(R.string.zm_video_effects_filter, 1)).isSelected());

        String filter3 = activity.getString(R.string.zm_video_effects_filter, 3);
        // Filter 3 starts out under the to-download title that wraps its name. Tapping it and
        // settling lets its data arrive; then it is applied and its tile shows the plain name.
        tile(activity, activity.getString(R.string.zm_video_effects_to_download, filter3)).performClick();
        settle();
        assertEquals(3, engine.selectedFilter);
        assertTrue(tile(activity, filter3).isSelected());
    }

    /** The nodes of the action sheet's Compose content, all levels. */
    private static List<SemanticsNode> sheetNodes(Activity activity) {
        DialogFragment sheet = (DialogFragment) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentByTag(Zm3DAvatarBottomSheet.TAG);
        List<SemanticsNode> nodes = new ArrayList<>();
        // Absent, dialog-less or hidden sheets all yield an empty list, which callers read as the
        // sheet being closed.
        if (sheet == null || sheet.getDialog() == null || !sheet.getDialog().isShowing()) {
            return nodes;
        }
        Dialog dialog = sheet.getDialog();
        // Assumes the dialog's content view holds one wrapper whose first child is the Compose
        // view; any other layout there makes these casts fail.
        RootForTest root = (RootForTest) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Breadth-first walk of the unmerged semantics tree, using the list as a queue, so nodes
        // merged into a parent are still reached one by one.
        List<SemanticsNode> next = new ArrayList<>(List.of(root.getSemanticsOwner().getUnmergedRootSemanticsNode()));
        while (!next.isEmpty()) {
            SemanticsNode node = next.remove(0);
            nodes.add(node);
            next.addAll(node.getChildren());
        }
        return nodes;
    }

    private static List<String> sheetButtons(Activity activity) {
        List<String> buttons = new ArrayList<>();
        for (SemanticsNode node : sheetNodes(activity)) {
            // Only nodes with a content description count as buttons, and only the first
            // description of each is kept.
            List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (description != null) {
                buttons.add(description.get(0));
            }
        }
        return buttons;
    }

    private static void tapSheet(Activity activity, String button) {
        for (SemanticsNode node : sheetNodes(activity)) {
            List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            // Every node whose first description matches is clicked through its semantics OnClick
            // action. get throws if a matching node has no click action.
            if (description != null && description.get(0).equals(button)) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            }
        }
        settle();
    }

    @Test
    public void avatarIsPickedAndItsActionSheetAppliesRemovesDeletesAndCancels() {
        // Adds a customized avatar to the engine and keeps its id. The refresh makes it appear as
        // a tile when the screen opens.
        int mine = engine.addCustomizedAvatar();
        ZmVideoEffectsServiceImpl.getInstance().getVideoEffectsDiContainer().getAvatarDataSource().refreshAvatars();
        ZmVideoEffectsActivity activity = open();
        tab(activity, R.string.zm_video_effects_tab_avatars);
        // Tapping the first built-in tile sets both slots of appliedAvatar to 0.
        click(activity, activity.getString(R.string.zm_video_effects_avatar, 1));
        assertEquals(List.of(0, 0), List.of(engine.appliedAvatar[0], engine.appliedAvatar[1]));

        String myAvatar = activity.getString(R.string.zm_video_effects_avatar_mine, mine);
        tile(activity, myAvatar).performLongClick();
        settle();
        // Labels are the accessibility string formatted with each action name. Their order here,
        // Apply, Delete, Remove, Cancel, is what the indexes below pick.
        String[] actions = {"Apply", "Delete", "Remove", "Cancel"};
        List<String> buttons = new ArrayList<>();
        for (String action : actions) {
            buttons.add(activity.getString(R.string.zm_accessibility_button_99142, action));
        }
        List<String> shown = sheetButtons(activity);
        // Both lists are sorted before comparing, so only the set of buttons is checked, not their
        // order in the sheet.
        shown.sort(null);
        List<String> expected = new ArrayList<>(buttons);
        expected.sort(null);
        assertEquals(expected, shown);

        // Apply sets the customized type and its id and closes the sheet.
        tapSheet(activity, buttons.get(0));
        assertEquals(List.of(ZmVideoEffectsEngine.AVATAR_CUSTOMIZED, mine), List.of(engine.appliedAvatar[0], engine.appliedAvatar[1]));
        assertTrue(sheetButtons(activity).isEmpty());

        tile(activity, myAvatar).performLongClick();
        settle();
        // Remove leaves appliedAvatar null while the avatar itself stays listed, as the check
        // after Cancel shows.
        tapSheet(activity, buttons.get(2));
        assertNull(engine.appliedAvatar);

        tile(activity, myAvatar).performLongClick();
        settle();
        // Cancel only closes the sheet; the avatar is still in customizedAvatars.
        tapSheet(activity, buttons.get(3));
        assertTrue(sheetButtons(activity).isEmpty());
        assertEquals(List.of(mine), engine.customizedAvatars);

        tile(activity, myAvatar).performLongClick();
        settle();
        // Delete drops the avatar from the engine and its tile from the grid. It runs last because
        // the earlier steps need the tile.
        tapSheet(activity, buttons.get(1));
        assertTrue(engine.customizedAvatars.isEmpty());
        assertNull(tile(activity, myAvatar));
    }

    @Test
    public void newAvatarOpensTheCreationScreenOnceItsPartsArriveAndIsRefusedPastTheMost() {
        ZmVideoEffectsActivity activity = open();
        tab(activity, R.string.zm_video_effects_tab_avatars);
        // The tap starts the creation screen once the default avatar parts are downloaded, which
        // the flag checks.
        click(activity, activity.getString(R.string.zm_video_effects_avatar_create));
        Intent creation = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZmCreateCustomized3DAvatarActivity.class.getName(), creation.getComponent().getClassName());
        assertTrue(engine.defaultComponentsDownloaded);

        // Fills the engine up to MAX_CUSTOMIZED_AVATARS directly. The next create tap is refused
        // with a short toast, duration 0 being Toast.LENGTH_SHORT.
        for (int i = 0; i < ZmVideoEffectsEngine.MAX_CUSTOMIZED_AVATARS; i++) {
            engine.addCustomizedAvatar();
        }
        click(activity, activity.getString(R.string.zm_video_effects_avatar_create));
        assertEquals(activity.getString(R.string.zm_video_effects_toast_exceed_max_customized_avatar_count_371962),
                ShadowToast.getTextOfLatestToast());
        assertEquals(0, ShadowToast.getLatestToast().getDuration());
        // The first tap's intent was already taken off the queue, so null here means the second
        // tap started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
