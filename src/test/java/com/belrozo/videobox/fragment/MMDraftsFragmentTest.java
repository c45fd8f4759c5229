/*
 * Opens the drafts page from a host activity and exercises the listing, tapping into chats and
 * threads, deleting by long press and following links inside draft text. The @Before step captures
 * the started intent and builds the page from it, and the helpers find rows by the session name
 * shown on each child. The tall screen qualifier lets every draft row be laid out as a child,
 * which names and row rely on. Started intents are read from the application so that starts from
 * any context are captured, and idle advances the looper two seconds after each action.
 */
package com.belrozo.videobox.fragment;

import static com.app.EdugorillaTest1.LiveTestSupport.dialogTexts;
import static com.app.EdugorillaTest1.LiveTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.MMChatActivity;
import com.belrozo.videobox.MMCommentActivity;
import com.belrozo.videobox.SimpleActivity;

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

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/** The drafts list over the messaging stand-in's seeded drafts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MMDraftsFragmentTest {

    /**
     * Rebuilt by open before each test, so no test sees another's deletions on the page itself.
     */
    private SimpleActivity page;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Intent nextStarted() {
        // Reading from the application catches starts made through any context, including ones the
        // page does not make itself.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Before
    public void open() {
        ZMActivity host = Robolectric.buildActivity(ZMActivity.class).setup().get();
        // The page is only started here, and the next line turns the recorded intent into a real
        // activity.
        MMDraftsFragment.Companion.open(host, null, null);
        page = Robolectric.buildActivity(SimpleActivity.class, nextStarted()).setup().get();
        idle();
    }

    private RecyclerView list() {
        return page.findViewById(R.id.draft_recyclerview);
    }

    /**
     * Every child is read with no visibility check, so the result is the order the list currently
     * lays out.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            names.add(((TextView) list().getChildAt(i).findViewById(R.id.txtDraftSessionName)).getText().toString());
        }
        return names;
    }

    private View row(String name) {
        // An unknown name gives index -1, for which getChildAt yields null, so the caller fails on
        // its next call.
        return list().getChildAt(names().indexOf(name));
    }

    private void clickLink(String name, String url) {
        // Finds the first occurrence of the URL in the draft text and calls onClick on the
        // ClickableSpan covering its first character, the same entry point a tap on the link uses.
        TextView text = row(name).findViewById(R.id.txtDraftText);
        Spanned spanned = (Spanned) text.getText();
        int start = spanned.toString().indexOf(url);
        spanned.getSpans(start, start + 1, ClickableSpan.class)[0].onClick(text);
        idle();
    }

    @Test
    public void listsDraftsNewestFirstAndTapOpensTheirChatOrThread() {
        // blocked user's, empty and left chat's drafts are not listed
        assertEquals(List.of("Physics Batch A", "Physics Batch A (thread)", "Maths Doubts (thread)", "Ravi Kumar", "Study Group"), names());
        // The row summarises attachments by count, and here one file and one voice message appear
        // in the text.
        assertTrue(texts(row("Ravi Kumar")).contains("1 files, 1 voice messages"));

        row("Ravi Kumar").performClick();
        idle();
        // A plain chat draft opens the chat activity with the contact's id as the buddyId extra.
        Intent chat = nextStarted();
        assertEquals(MMChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("ravi@chat.videobox", chat.getStringExtra("buddyId"));

        // the thread is on the server only: it is loaded, then opened
        row("Physics Batch A (thread)").performClick();
        idle();
        Intent thread = nextStarted();
        assertEquals(MMCommentActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("p5", thread.getStringExtra("threadId"));

        // This thread can be found neither locally nor on the server, so an error dialog shows and
        // no activity starts.
        row("Maths Doubts (thread)").performClick();
        idle();
        assertTrue(dialogTexts().contains(page.getString(R.string.zm_draft_tab_error_no_thread_426252)));
    }

    @Test
    public void longPressDeletesTheDraftAndTheLastOneLeavesTheEmptyState() {
        // Each pass deletes the first row through item 1, "Delete", of its long-press menu, and
        // the loop stops once no rows remain. The menu contents are checked on every pass.
        while (!names().isEmpty()) {
            list().getChildAt(0).performLongClick();
            idle();
            assertEquals(List.of("Edit", "Delete"), dialogTexts());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
            idle();
        }
        // With no drafts left, the empty layout replaces the swipe-refresh list.
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_draft_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.draft_swipe_refresh_layout).getVisibility());
    }

    @Test
    public void aLinkOpensInTheBrowserAfterTheWarningForASuspiciousOne() {
        clickLink("Physics Batch A", "https://lab.example.org/book");
        // A plain link goes straight out as an ACTION_VIEW intent carrying the URL as its data.
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://lab.example.org/book", browser.getDataString());

        clickLink("Maths Doubts (thread)", "http://phish.example/win");
        // This link first raises a suspicious-link warning and no browser intent.
        assertTrue(dialogTexts().contains(page.getString(R.string.zm_msg_suspicious_link_title)));
        // warned once: the same link now opens
        clickLink("Maths Doubts (thread)", "http://phish.example/win");
        assertEquals("http://phish.example/win", nextStarted().getDataString());
    }
}
