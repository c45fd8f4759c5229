/*
 * Drives the cloud whiteboard inside a ConfActivity joined through ConfActivityTest.join, using
 * the document manager and whiteboard engine returned by getInstance. A test starts a share with
 * startShareCloudWhiteboard or newCloudWhiteboard and idles the main looper so the panel holds a
 * ZmAnnoCloudView. It then advances the clock by LOAD_MS to finish loading. After each test, every
 * share is stopped and the conference activity is torn down. Other tests cover search through the
 * view model and event bus, the share dialog and its permission popup, the avatar counter, the
 * note box's rich-text styles, and exporting pages to MediaStore.
 */
package com.belrozo.annotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.annotate.data.CloudDocViewModel;
import com.belrozo.annotate.newannoview.ZmAnnoCloudView;
import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.annotate.share.ZmWhiteboardAvatarView;
import com.belrozo.annotate.share.ZmWhiteboardShareDialog;
import com.belrozo.annotate.share.ZmWhiteboardShareUserItem;
import com.belrozo.videobox.confapp.CloudWhiteboardEngine;
import com.belrozo.videobox.confapp.CmmCloudDocumentMgr;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ZmCloudDocMgr;
import com.belrozo.videobox.ConfActivity;
import com.belrozo.videobox.ConfActivityTest;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.zoom.proguard.CloudDocViewModelHelper;
import us.zoom.proguard.ConfContextManager;
import us.zoom.proguard.ZmEventBus;
import us.zoom.proguard.ZmEventMessage;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * The meeting's cloud whiteboard over the engine's seeded whiteboards (Lesson plan, Algebra
 * practice, Class notes), shared in a meeting joined as a live class joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class WhiteboardTest {
    /**
     * Both come from getInstance() and are not reset between tests. leaveMeeting therefore stops
     * every cloud whiteboard share after each test so that none carries into the next.
     */
    private final CmmCloudDocumentMgr mgr = ZmCloudDocMgr.getInstance().getCloudDocumentMgr();
    private final CloudWhiteboardEngine engine = CloudWhiteboardEngine.getInstance();
    private ActivityController<ConfActivity> conf;
    private ZMActivity host;

    /**
     * Collects every ZmEventMessage posted on ZmEventBus while it is registered, in arrival order.
     * The search test reads the last one.
     */
    public static class Events {
        final List<ZmEventMessage> got = new ArrayList<>();

        @Subscribe
        public void on(ZmEventMessage message) {
            got.add(message);
        }
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the main looper's clock ahead by LOAD_MS, running the delayed tasks that fall due
     * within it. Tests call this after a share so that the board finishes loading.
     */
    private static void loaded() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CloudWhiteboardEngine.LOAD_MS));
    }

    /** The conference screen of a meeting joined as a live class joins it. */
    private void inMeeting() {
        // Joins with a no-op callback. host is the conference activity whose views the panel
        // lookups search.
        conf = ConfActivityTest.join(m -> { });
        host = conf.get();
    }

    /** docId shared in the meeting: the conference screen's whiteboard panel shows it. */
    private ZmAnnoCloudView show(String docId) {
        inMeeting();
        mgr.startShareCloudWhiteboard(docId, 2, false, "");
        return board();
    }

    /**
     * Idles so the share's UI work runs, asserts that the cloud-document panel became visible, and
     * returns the panel's first child as the board view.
     */
    private ZmAnnoCloudView board() {
        idle();
        ViewGroup panel = host.findViewById(R.id.panelCloudDocument);
        assertEquals(View.VISIBLE, panel.getVisibility());
        return (ZmAnnoCloudView) panel.getChildAt(0);
    }

    @After
    public void leaveMeeting() {
        // Runs even when a test never joined and conf is null, so the manager is reset in every
        // case. destroy follows pause and stop in lifecycle order.
        mgr.stopAllCloudWhiteboard();
        idle();
        if (conf != null) {
            conf.pause().stop().destroy();
        }
    }

    private static List<String> names(List<ConfAppProtos.CloudDocumentItem> items) {
        List<String> names = new ArrayList<>();
        items.forEach(item -> names.add(item.getDocName()));
        return names;
    }

    @Test
    public void searchListsTheMatchingWhiteboardsAndTemplatesThroughTheSink() {
        // A plain ZMActivity is enough to hold the view model. Results arrive only after idle(),
        // as the null before it shows.
        CloudDocViewModel dashboard = CloudDocViewModelHelper.getViewModel(Robolectric.buildActivity(ZMActivity.class).setup().get());
        Events events = new Events();
        ZmEventBus.getInstance().register(events);
        try {
            // The query "LA" matches Class notes and Lesson plan but not Algebra practice, so case
            // is ignored.
            assertTrue(mgr.searchCloudWhiteboard(10, 1, 0, true, "LA"));
            assertNull(dashboard.getDCSList().getValue());
            idle();
            assertEquals(Arrays.asList("Class notes", "Lesson plan"), names(dashboard.getDCSList().getValue()));

            mgr.searchCloudWhiteboard(1, 2, 1, true, "e");
            idle();
            assertEquals(Arrays.asList("Algebra practice"), names(dashboard.getDCSList().getValue()));

            // Template results come not through the view model but as a CLOUD_WB_TEMPLATE_LIST
            // event. Its data is a Pair whose first value is 0 and whose second is the template
            // list, led by Kanban board.
            mgr.searchTemplates(10, 1, 0, true, "board");
            idle();
            ZmEventMessage templates = events.got.get(events.got.size() - 1);
            assertEquals(ZmConfNativeMsgType.CLOUD_WB_TEMPLATE_LIST, templates.getHeader().getType());
            Pair<?, ?> result = (Pair<?, ?>) templates.getData();
            assertEquals(0, result.first);
            assertEquals("Kanban board", ((ConfAppProtos.CloudWhiteboardTemplateItem) ((List<?>) result.second).get(0)).getTemplateName());
        } finally {
            ZmEventBus.getInstance().unregister(events);
        }
    }

    @Test
    public void aWhiteboardSharedInTheMeetingLoadsThenShowsWithItsZoomBarUntilTheShareStops() {
        // Right after the share the board is still loading: the loading view is shown and the
        // bottom bar is hidden.
        ZmAnnoCloudView view = show("wb-1");
        assertEquals(View.VISIBLE, view.findViewById(R.id.llLoading).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.whiteboardBottombar).getVisibility());

        // After LOAD_MS the loading view hides, the new tag and bottom bar show with zoom at 100%,
        // and a view-only tip is toasted.
        loaded();
        assertEquals(View.GONE, view.findViewById(R.id.llLoading).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.ivNewTag).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.whiteboardBottombar).getVisibility());
        assertEquals("100%", ((TextView) view.findViewById(R.id.percentage)).getText().toString());
        assertEquals(host.getString(R.string.zm_whiteboard_viewonly_tip_289013), ShadowToast.getTextOfLatestToast());

        // Stopping the share hides and empties the panel and sets the whiteboard context's render
        // handle to 0.
        assertTrue(mgr.stopShareCloudWhiteboard("wb-1"));
        idle();
        ViewGroup panel = host.findViewById(R.id.panelCloudDocument);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(0, panel.getChildCount());
        assertEquals(0, ConfContextManager.getInstance().getWhiteboardContext().getRenderHandle());
    }

    @Test
    public void aWhiteboardGoneFromTheCloudFailsToLoadWithItsCode() {
        inMeeting();
        // Creates a new board and deletes its document from the engine before the panel loads it.
        // The load then fails, and the failure toast ends with code 3 in brackets.
        mgr.newCloudWhiteboard("Sketch", 2, false, "");
        engine.deleteDocument(mgr.getActiveDocID());
        ZmAnnoCloudView view = board();
        loaded();
        assertEquals(View.GONE, view.findViewById(R.id.llLoading).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ivNewTag).getVisibility());
        assertEquals(host.getString(R.string.zm_whiteboard_tip_load_fail_289013) + " [3]", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zoomStepsOutAndInAndTheLabelResets() {
        ZmAnnoCloudView view = show("wb-2");
        loaded();
        TextView percentage = view.findViewById(R.id.percentage);
        View note = view.findViewById(R.id.annoCDCTextBox);
        // Focus is set on the note box first, so the check after zooming shows that zooming clears
        // it.
        note.requestFocus();
        // Each step moves the zoom by 25 points: 100 to 125, then two steps out to 75. Clicking
        // the label resets it to 100%.
        view.findViewById(R.id.zoomin).performClick();
        idle();
        assertEquals("125%", percentage.getText().toString());
        assertFalse(note.hasFocus());
        view.findViewById(R.id.zoomout).performClick();
        view.findViewById(R.id.zoomout).performClick();
        idle();
        assertEquals("75%", percentage.getText().toString());
        percentage.performClick();
        idle();
        assertEquals("100%", percentage.getText().toString());
    }

    @Test
    public void shareDialogSharesWithThePermissionPickedAndShowsTheSharers() {
        ZmAnnoCloudView view = show("wb-3");
        loaded();
        view.findViewById(R.id.btnWbShare).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView permission = dialog.findViewById(R.id.txtSharePermission);
        assertEquals("Edit", permission.getText().toString());

        // The permission label opens a popup. Choosing viewer closes the popup and turns the label
        // from Edit to View.
        permission.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_viewer).performClick();
        assertFalse(popup.isShowing());
        assertEquals("View", permission.getText().toString());

        // Sharing shows a sharer count of 2, and the manager's document lists both sharers' names.
        dialog.findViewById(R.id.btnShareWhiteboard).performClick();
        idle();
        assertEquals("2", ((TextView) dialog.findViewById(R.id.tvCount)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvCount).getVisibility());
        assertEquals(Arrays.asList("Asha Rao", "Ravi Kumar"), mgr.findCloudDocument("wb-3").getShareUserNameList());
    }

    @Test
    public void shareDialogIsATabletAlertAndClosesWithoutAWhiteboard() {
        // With no whiteboard shared, the dialog shown on a plain activity closes at once. With
        // true and a shared board, it is an AlertDialog that stays open and holds the permission
        // label.
        ZMActivity plain = Robolectric.buildActivity(ZMActivity.class).setup().get();
        new ZmWhiteboardShareDialog(false).show(plain.getSupportFragmentManager(), "share");
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        show("wb-3");
        new ZmWhiteboardShareDialog(true).show(host.getSupportFragmentManager(), "share");
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.txtSharePermission) != null);
    }

    @Test
    public void sharerAvatarsCountUpTo99PlusAndFallBackToPlaceholders() {
        ZMActivity plain = Robolectric.buildActivity(ZMActivity.class).setup().get();
        View layout = LayoutInflater.from(plain).inflate(R.layout.zm_whiteboard_share_dialog, null);
        plain.setContentView(layout);
        ZmWhiteboardAvatarView avatars = layout.findViewById(R.id.shareAvatars);
        TextView count = layout.findViewById(R.id.tvCount);
        RecyclerView list = layout.findViewById(R.id.avatarList);
        // A total of 150 shows as 99+. A total of exactly 99 shows as 99, and passing false hides
        // the count.
        avatars.showList(Arrays.asList(new ZmWhiteboardShareUserItem("2", "Ravi", "/no/such/avatar.png"),
                new ZmWhiteboardShareUserItem("1", "Asha", "")), 150, true);
        assertEquals("99+", count.getText().toString());
        // The first user's avatar path does not exist, so its slot falls back to zm_no_avatar.
        // Only one avatar fits in the phone-width row.
        assertEquals(R.drawable.zm_no_avatar, avatarRes(layout, list));
        assertEquals(1, list.getChildCount());
        assertEquals("Ravi", list.getChildAt(0).findViewById(R.id.ivAvatar).getContentDescription());
        // With the second user alone, the default share avatar shows instead.
        avatars.showList(Arrays.asList(new ZmWhiteboardShareUserItem("1", "Asha", "")), 1, true);
        assertEquals(R.drawable.zm_ic_whiteboard_share_avatar_default, avatarRes(layout, list));

        avatars.showList(new ArrayList<>(), 99, true);
        assertEquals("99", count.getText().toString());
        avatars.showList(new ArrayList<>(), 99, false);
        assertEquals(View.GONE, count.getVisibility());
    }

    /** Lays the phone's avatar row out: it has room for one avatar; the drawable that shows in it. */
    private static int avatarRes(View layout, RecyclerView list) {
        // The width is exactly 1080px and the height is unspecified, since 0 is UNSPECIFIED mode.
        // Layout at that size makes the RecyclerView create its children, and the method returns
        // the resource that the first avatar's drawable came from.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        layout.layout(0, 0, 1080, layout.getMeasuredHeight());
        return shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.ivAvatar)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void richTextMenuChangesTheNotesStyles() {
        ZmAnnoCloudView view = show("wb-1");
        loaded();
        View note = view.findViewById(R.id.annoCDCTextBox);
        // Focusing the note box opens the rich-text menu as the latest popup window.
        note.requestFocus();
        idle();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AnnoUIControllerMgr controller = ZmAnnotationMgr.getInstance().getAnnoUIControllerMgr();

        // One click each turns on bold, italic, underline, strikethrough and numbered list. The
        // numbered list reads back as list type 2.
        for (int id : new int[]{R.id.ivBold, R.id.ivItalic, R.id.ivUnderLine, R.id.ivmIvStrikeThrough, R.id.ivNumberedList}) {
            menu.findViewById(id).performClick();
        }
        assertTrue(menu.findViewById(R.id.ivBold).isSelected());
        assertTrue(menu.findViewById(R.id.ivNumberedList).isSelected());
        AnnotationProtos.CDCTextSelStyles styles = controller.getObjectAttributeForMenu(0);
        assertTrue(styles.getIsBold() && styles.getIsItalic() && styles.getIsUnderline() && styles.getIsStrikethrough());
        assertEquals(2, styles.getBulletedListType());

        // Next, bulleted list replaces numbered (type 1), bold toggles off, align-end gives align
        // type 2, and the third colour gives 0xFFE02828.
        menu.findViewById(R.id.ivBulletedList).performClick();
        menu.findViewById(R.id.ivBold).performClick();
        menu.findViewById(R.id.ivAlign).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btnAlignEnd).performClick();
        menu.findViewById(R.id.ivColorLayout).performClick();
        RecyclerView colors = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.menuList);
        // The colour list is measured and laid out by hand so that it has child views to click.
        colors.measure(0, 0);
        colors.layout(0, 0, 1000, 1000);
        colors.getChildAt(2).performClick();
        styles = controller.getObjectAttributeForMenu(0);
        assertFalse(styles.getIsBold());
        assertEquals(1, styles.getBulletedListType());
        assertEquals(2, styles.getAlignType());
        assertEquals(0xFFE02828, styles.getTextColor());

        // Erase clears the styles and list type and sets the text colour back to 0xFF252A30. The
        // italic button is deselected, and one more click turns italic on again.
        menu.findViewById(R.id.ivErase).performClick();
        styles = controller.getObjectAttributeForMenu(0);
        assertFalse(styles.getIsItalic() || styles.getIsUnderline() || styles.getIsStrikethrough());
        assertEquals(0, styles.getBulletedListType());
        assertEquals(0xFF252A30, styles.getTextColor());
        assertFalse(menu.findViewById(R.id.ivItalic).isSelected());
        menu.findViewById(R.id.ivItalic).performClick();
        assertTrue(controller.getObjectAttributeForMenu(0).getIsItalic());
    }

    @Test
    public void exportPutsTheBoardsPagesInTheGallery() {
        show("wb-1");
        loaded();
        // Each page is inserted into MediaStore images, named after the board and its page number.
        // For wb-1 that is Lesson plan pages 1 and 2, and takeExportedPages is empty afterwards.
        engine.exportPages();
        idle();
        List<String> saved = new ArrayList<>();
        shadowOf(host.getContentResolver()).getInsertStatements().forEach(insert -> {
            if (insert.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                saved.add(insert.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
            }
        });
        assertEquals(Arrays.asList("Lesson plan - page 1.png", "Lesson plan - page 2.png"), saved);
        assertTrue(engine.takeExportedPages().isEmpty());
    }
}
