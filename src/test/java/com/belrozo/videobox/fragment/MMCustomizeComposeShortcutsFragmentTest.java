/*
 * Drives the compose-shortcut customisation page through the same entry a chat uses, then checks
 * what the page shows, what it saves and what the compose box later reads back. open builds a chat
 * activity with a host fragment, calls show on it and turns the captured start-for-result intent
 * into a live page. shown reads the visible rows and saved reads the messenger's stored items.
 * Every step ends with idle so that posted work and list layout finish before anything is
 * asserted. The messenger singleton carries the saved shortcuts from the first page into the
 * compose-box view model and the second page.
 */
package com.belrozo.videobox.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.viewmodel.MMThreadsFragmentViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import us.zoom.proguard.ComposeShortcut;
import us.zoom.proguard.CustomizeComposeShortcutsAdapter;
import us.zoom.proguard.MessengerHolder;
import us.zoom.proguard.NavContextImpl;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/** Customising a chat's compose-box shortcuts, opened as the chat opens it. */
@RunWith(RobolectricTestRunner.class)
public class MMCustomizeComposeShortcutsFragmentTest {

    /**
     * Runs the main looper one second ahead so posted tasks, adapter updates and any delayed work
     * settle before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The page only exists as a started intent, so Robolectric builds it from the intent the chat
     * recorded. The host fragment must be committed with commitNow first, because show needs it
     * attached to start anything.
     */
    private static SimpleActivity open(String sessionId, boolean isE2EChat) {
        ZMActivity chat = Robolectric.buildActivity(ZMActivity.class).setup().get();
        Fragment host = new Fragment();
        chat.getSupportFragmentManager().beginTransaction().add(host, "chat").commitNow();
        MMCustomizeComposeShortcutsFragment.show(host, IMCustomizeComposeShortcutsFragment.class.getName(), sessionId, null, isE2EChat, 7);
        SimpleActivity page = Robolectric.buildActivity(SimpleActivity.class, shadowOf(chat).getNextStartedActivityForResult().intent).setup().get();
        idle();
        return page;
    }

    private static RecyclerView list(SimpleActivity page) {
        return page.findViewById(R.id.shortcutsRV);
    }

    /** The shortcuts the list shows. */
    private static List<String> shown(SimpleActivity page) {
        // Only VISIBLE rows count, so an entry the page keeps in the list but hides is left out of
        // the names.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list(page).getChildCount(); i++) {
            View row = list(page).getChildAt(i);
            if (row.getVisibility() == View.VISIBLE) {
                names.add(((TextView) row.findViewById(R.id.txtShortcutName)).getText().toString());
            }
        }
        return names;
    }

    private static List<String> saved() {
        List<String> saved = new ArrayList<>();
        for (IMProtos.CustomizedComposeShortcutItem item : ZoomMessenger.getInstance().getCustomizedComposeShortcuts().getCustomizedComposeShortcutsList()) {
            saved.add(item.getShortcutId() + (item.getIsHide() ? " (hidden)" : ""));
        }
        return saved;
    }

    @Test
    public void reorderedAndSwitchedOffShortcutsAreSavedOnBackAndResetGoesBackToTheBuiltInOnes() {
        // The session is not end-to-end encrypted, so the meeting shortcut is expected in the
        // list.
        SimpleActivity page = open("physics@conf.videobox", false);
        // the video message needs the avatar feature; the custom entry is kept aside
        assertEquals(List.of("Camera", "Photo", "File", "Gif", "Audio Meet", "Polls", "Quiz Bot"), shown(page));

        ((CustomizeComposeShortcutsAdapter) list(page).getAdapter()).onItemMove(6, 5);
        // The move swaps the last two visible rows, putting Quiz Bot ahead of Polls, as the saved
        // order and the reopened page confirm.
        idle();
        // indexOf on the visible names equals the child index only while no hidden row comes
        // before Polls in the list.
        list(page).getChildAt(shown(page).indexOf("Polls")).findViewById(R.id.switchShortcutEnabled).performClick();
        // Leaving with back is what stores the changes, and the page finishes with RESULT_OK for
        // the chat to act on.
        page.onBackPressed();
        idle();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // the custom entry, kept aside, goes back in its own place, last
        assertEquals(List.of("quiz@bot.videobox", "poll@bot.videobox (hidden)", "Custom"), saved());
        // the chat's compose box lists them after the built-in ones, Custom once and last
        MMThreadsFragmentViewModel composeBox = new MMThreadsFragmentViewModel(MessengerHolder.getInstance(), NavContextImpl.getInstance());
        composeBox.loadComposeShortcuts("physics@conf.videobox", true, false, false, null);
        idle();
        List<String> labels = new ArrayList<>();
        for (ComposeShortcut shortcut : composeBox.getComposeShortcutsData().getValue()) {
            labels.add(shortcut.getOptItem().label);
        }
        // Polls is absent because it was saved hidden, and the bot entry carries the compose-box
        // label "Quiz" and not the list name "Quiz Bot".
        assertEquals(List.of("Camera", "Photo", "File", "Gif", "Audio Meet", "Quiz", "Custom"), labels);

        // Reopening reads the stored order back, so Quiz Bot now comes before Polls.
        page = open("physics@conf.videobox", false);
        assertEquals(List.of("Camera", "Photo", "File", "Gif", "Audio Meet", "Quiz Bot", "Polls"), shown(page));
        // Item 0 of the more-options dialog is the reset, and after it only the five built-in
        // shortcuts remain visible.
        page.findViewById(R.id.moreOptionsBtn).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        assertEquals(List.of("Camera", "Photo", "File", "Gif", "Audio Meet"), shown(page));
    }

    @Test
    public void fileShortcutsNeedAContactThatTakesFilesAndTheMeetingOneAChatNotEncrypted() {
        // This contact leaves out Camera, Photo and File. The encrypted chat on the next line
        // leaves out Audio Meet instead.
        assertEquals(List.of("Gif", "Audio Meet", "Polls", "Quiz Bot"), shown(open("labroom@chat.videobox", false)));
        assertEquals(List.of("Camera", "Photo", "File", "Gif", "Polls", "Quiz Bot"), shown(open("physics@conf.videobox", true)));
    }
}
