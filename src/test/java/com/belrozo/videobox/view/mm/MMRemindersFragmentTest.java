/*
 * Opens the reminders page from a host activity and covers the tab filters, removal, voice
 * playback, the long-press message menu, sharing under a keyword policy, meeting recurrence and
 * link copying. open shows the page for an optional session and server time and builds it from the
 * started intent. The helpers then read rows as joined text or find a row by any text on it. Most
 * tests dismiss the dialog that opens first on the page before touching the list. The tall screen
 * qualifier lets every reminder row lay out as a child. The shared messenger instance is both
 * seeded data and the place where the effects of menu actions are checked.
 */
package com.belrozo.videobox.view.mm;

import static com.app.EdugorillaTest1.LiveTestSupport.dialogTexts;
import static com.app.EdugorillaTest1.LiveTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Views.ReminderDialogDispatcher;
import com.belrozo.videobox.MMChatActivity;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.ZoomLogEventTracking;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import us.zoom.proguard.MessengerHolder;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/** The reminders list over the messaging stand-in's seeded reminders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MMRemindersFragmentTest {
    /**
     * The same messenger the page reads, so bookmarks, deletions and forwards can be checked on it
     * directly.
     */
    private final ZoomMessenger messenger = MessengerHolder.getInstance().getZoomMessenger();
    private ZMActivity host;

    @Before
    public void setUp() {
        // Every voice file reports 4000 ms and no preparation delay, so playback state is
        // predictable.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        host = Robolectric.buildActivity(ZMActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * A null session and time open the page with no reminder to locate.
     */
    private SimpleActivity open(String sessionId, Long serverTime) {
        MMRemindersFragment.Companion.show(host, sessionId, serverTime);
        SimpleActivity page = Robolectric.buildActivity(SimpleActivity.class, nextStarted()).setup().get();
        idle();
        return page;
    }

    private static List<String> rows(SimpleActivity page) {
        RecyclerView list = page.findViewById(R.id.remindersListView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row's first two texts are joined with " | ", usually who and where, then the
            // message text.
            rows.add(String.join(" | ", texts(list.getChildAt(i)).subList(0, 2)));
        }
        return rows;
    }

    private static View row(SimpleActivity page, String text) {
        RecyclerView list = page.findViewById(R.id.remindersListView);
        for (int i = 0; i < list.getChildCount(); i++) {
            // All texts on a row are joined and searched, so any fragment of a name or message
            // finds it. No match throws an AssertionError naming the text.
            if (String.join(" | ", texts(list.getChildAt(i))).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void chooseMenu(String label) {
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        for (int i = 0; i < items.getCount(); i++) {
            // Menu entries are matched by label and not by position, then clicked and idled. An
            // unknown label throws an AssertionError.
            if (((us.zoom.proguard.ContextMenuItem) items.getItemAtPosition(i)).label.equals(label)) {
                items.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    @Test
    public void tabsFilterTheRemindersTheLocatedOneIsShownAndOneIsRemoved() {
        SimpleActivity page = open("ravi@chat.videobox", 1765000600000L);
        // the reminder whose message is gone is told of and left out
        assertEquals(List.of(page.getResources().getQuantityString(R.plurals.zm_mm_reminders_messages_no_longer_available_285622, 1, 1), "OK"), dialogTexts());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(6, rows(page).size());
        assertEquals("Ravi Kumar in Ravi Kumar | See you at 6, meeting 9876543210", rows(page).get(0));
        MMRemindersFragment fragment = (MMRemindersFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The view model's shouldScrollToReminder is false once this page has finished loading.
        assertFalse(MMRemindersFragment.Companion.getViewModel(fragment).shouldScrollToReminder());

        TabLayout tabs = page.findViewById(R.id.tabLayout);
        // Tab 1 shows five of the six rows and logs a tab event. Tab 2 shows only the reminder
        // from Ravi Kumar's chat.
        tabs.getTabAt(1).select();
        idle();
        assertEquals(5, rows(page).size());
        assertEquals("reminder_tabs 179", ZoomLogEventTracking.lastEvent);
        tabs.getTabAt(2).select();
        idle();
        assertEquals(List.of("Ravi Kumar in Ravi Kumar | See you at 6, meeting 9876543210"), rows(page));

        tabs.getTabAt(0).select();
        idle();
        // Removing from the list drops the row, and the messenger's own reminder count is checked
        // afterwards.
        row(page, "Notes for chapter 3").findViewById(R.id.btnReminderRemove).performClick();
        idle();
        assertEquals(5, rows(page).size());
        assertEquals(6, messenger.getReminders().size());
    }

    @Test
    public void theMessageDialogsOkThroughTheMergedListenerClosesIt() {
        open(null, null);
        Dialog noLongerAvailable = ShadowDialog.getLatestDialog();
        assertTrue(noLongerAvailable.isShowing());
        // The dispatcher's positive-button click on the page's first dialog is enough to close it.
        ReminderDialogDispatcher.FACTORY_1.onClick(noLongerAvailable, DialogInterface.BUTTON_POSITIVE);
        assertFalse(noLongerAvailable.isShowing());
    }

    @Test
    public void aVoiceMessagePlaysAndStopsAndOneNotOnTheDeviceIsDownloadedFirst() {
        SimpleActivity page = open(null, null);
        ShadowDialog.getLatestDialog().dismiss();
        row(page, "Meena Iyer in Physics Batch A").performClick();
        idle();
        assertTrue(texts(row(page, "Meena Iyer")).contains("Playing voice message (4 s)"));
        // A second tap stops playback, and the row returns to its idle label.
        row(page, "Meena Iyer").performClick();
        idle();
        assertTrue(texts(row(page, "Meena Iyer")).contains("Voice message (4 s)"));

        // not on the device: downloaded, then it plays
        row(page, "Voice message (6 s)").performClick();
        idle();
        ZoomMessage p3 = messenger.getSessionById("physics@conf.videobox").getMessageById("p3");
        assertFalse(p3.getLocalFilePath(0).isEmpty());
        row(page, "Voice message (6 s)").performClick();
        idle();
        assertTrue(texts(row(page, "(6 s)")).contains("Playing voice message (6 s)"));
    }

    @Test
    public void theMessageMenuCopiesBookmarksRemovesAndJumps() {
        SimpleActivity page = open(null, null);
        ShadowDialog.getLatestDialog().dismiss();
        row(page, "answer key").performLongClick();
        idle();
        // The long-press menu for this message lists these five actions in this order.
        assertEquals(List.of("Share", "Copy message", "Bookmark", "Delete", "Jump to message"), dialogTexts());
        chooseMenu("Copy message");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Thanks! The answer key is with the teacher", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(page, "answer key").performLongClick();
        idle();
        chooseMenu("Bookmark");
        assertTrue(messenger.getSessionById("physics@conf.videobox").getMessageById("p4").isBookmarked());

        row(page, "answer key").performLongClick();
        idle();
        chooseMenu("Jump to message");
        Intent chat = nextStarted();
        assertEquals(MMChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("p4", chat.getStringExtra("jumpMessageId"));

        row(page, "answer key").performLongClick();
        idle();
        // The menu now offers removing the bookmark, because the earlier Bookmark step took
        // effect.
        assertTrue(dialogTexts().contains("Remove bookmark"));
        chooseMenu("Delete");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(null, messenger.getSessionById("physics@conf.videobox").getMessageById("p4"));
    }

    @Test
    public void shareSendsTheMessageToTheChosenChatUnlessAPolicyBlocksIt() {
        // A keyword policy with action 1 goes at the head of the messenger's policy list before
        // the page opens, so it applies to sharing.
        ZoomMessenger.DlpPolicy log = new ZoomMessenger.DlpPolicy();
        log.id = "dlp-0";
        log.name = "Answers";
        log.keyword = "answer";
        log.action = 1;
        messenger.getDlpPolicies().add(0, log);
        SimpleActivity page = open(null, null);
        ShadowDialog.getLatestDialog().dismiss();
        row(page, "answer key").performLongClick();
        idle();
        chooseMenu("Share");
        // Sharing the answer-key message is blocked: a blocked dialog names a policy, and one
        // event is reported for the source chat.
        assertEquals(List.of(page.getString(R.string.zm_dlp_blocked_title), page.getString(R.string.zm_dlp_policy_message, "Exam papers"), "OK"), dialogTexts());
        assertEquals(List.of("dlp-1/physics@conf.videobox"), messenger.reportedDlpEvents);
        ShadowDialog.getLatestDialog().dismiss();

        row(page, "Notes for chapter 3").performLongClick();
        idle();
        chooseMenu("Share");
        // An allowed share starts a chat chooser for a result. Robolectric does not return that
        // result on its own, so the chooser's result intent is passed back to the page with
        // receiveResult.
        Intent selector = shadowOf(page).getNextStartedActivityForResult().intent;
        SimpleActivity chooser = Robolectric.buildActivity(SimpleActivity.class, selector).setup().get();
        ListView chats = findList(chooser.getWindow().getDecorView());
        chats.performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        shadowOf(page).receiveResult(selector, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        idle();
        List<ZoomMessage> maths = messenger.getMessages("maths@conf.videobox");
        // The shared text is now the latest message in the chat picked at position 1 in the
        // chooser, and a forwarded toast confirms it.
        assertEquals("Notes for chapter 3 are up: https://notes.example.org/ch3", maths.get(maths.size() - 1).getBody());
        assertEquals(page.getString(R.string.zm_msg_forwarded), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search that returns the first ListView in the view tree, or null when there is
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aMeetingCardShowsItsRecurrenceAndALinkIsCopied() {
        SimpleActivity page = open(null, null);
        ShadowDialog.getLatestDialog().dismiss();
        row(page, "Weekly doubt class").performClick();
        idle();
        // The meeting card's dialog spells out the recurrence: days, frequency and count.
        assertEquals("Every week on Monday,Wednesday, 5 times", dialogTexts().get(0));
        ShadowDialog.getLatestDialog().dismiss();

        TextView text = row(page, "Notes for chapter 3").findViewById(R.id.txtReminderMessage);
        Spanned spanned = (Spanned) text.getText();
        // The span covering the second-to-last character is the link at the end of the text. Its
        // menu item 1 copies the URL to the clipboard.
        spanned.getSpans(spanned.length() - 2, spanned.length() - 1, ClickableSpan.class)[0].onClick(text);
        idle();
        assertEquals(List.of("https://notes.example.org/ch3", "Open link", "Copy link"), dialogTexts());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://notes.example.org/ch3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
