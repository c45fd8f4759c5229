/*
 * Opens the convert-to-channel page from a chat's host fragment and drives the name field and
 * convert button. open mirrors the chat's start-for-result path and builds the page from the
 * captured intent. The first test checks the pre-filled name, rejection of a name an existing
 * channel already has, the waiting dialog during the request and the group's new state in the
 * messenger. The second checks that a chat which is already a channel keeps its name.
 */
package com.belrozo.videobox.view.mm;

import static com.app.EdugorillaTest1.LiveTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.mm.ZoomGroup;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import us.zoom.proguard.WaitingDialogFragment;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/** Converting a group chat to a channel, opened as the chat opens it. */
@RunWith(RobolectricTestRunner.class)
public class MMConvertToChannelFragmentTest {

    /**
     * One second of main-looper time lets the page's request and its reply finish before
     * assertions run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static SimpleActivity open(String groupId) {
        // A committed host fragment is needed before launch can start the page for a result.
        ZMActivity chat = Robolectric.buildActivity(ZMActivity.class).setup().get();
        Fragment host = new Fragment();
        chat.getSupportFragmentManager().beginTransaction().add(host, "chat").commitNow();
        MMConvertToChannelFragment.Companion.launch(host, groupId, 9);
        SimpleActivity page = Robolectric.buildActivity(SimpleActivity.class, shadowOf(chat).getNextStartedActivityForResult().intent).setup().get();
        idle();
        return page;
    }

    private static void convert(SimpleActivity page, String name) {
        ((EditText) page.findViewById(R.id.editChatTopic)).setText(name);
        page.findViewById(R.id.btnConvert).performClick();
        idle();
    }

    @Test
    public void aGroupChatBecomesAChannelUnderANameNoChannelHas() {
        SimpleActivity page = open("study@conf.videobox");
        // The warning text and the pre-filled name both come from the group's current name.
        assertEquals(page.getString(R.string.zm_convert_to_channel_warn_msg_312009, "Study Group"), texts(page.findViewById(R.id.descText)).get(0));
        assertEquals("Study Group", ((EditText) page.findViewById(R.id.editChatTopic)).getText().toString());

        // Surrounding spaces and a change of case still match the existing "Physics Batch A". The
        // page shows the duplicate-name toast and stays open.
        convert(page, "  physics batch a ");
        assertEquals(page.getString(R.string.zm_mm_create_same_group_name_error_59554), ShadowToast.getTextOfLatestToast());
        assertTrue(!page.isFinishing());

        ((EditText) page.findViewById(R.id.editChatTopic)).setText(" Study Channel ");
        // Only one main-looper task is run, so the waiting dialog can be seen before the answer
        // arrives. executePendingTransactions commits the dialog fragment so findFragmentByTag can
        // see it.
        page.findViewById(R.id.btnConvert).performClick();
        // the request is sent: a waiting dialog shows until the engine answers
        shadowOf(Looper.getMainLooper()).runOneTask();
        page.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag(WaitingDialogFragment.class.getName()));
        // The answer now arrives, the page finishes with RESULT_OK, and the group is a room under
        // the trimmed name.
        idle();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        ZoomGroup group = ZoomMessenger.getInstance().getGroupById("study@conf.videobox");
        assertTrue(group.isRoom());
        assertEquals("Study Channel", group.getGroupName());
    }

    @Test
    public void aChannelIsNotConvertedAgain() {
        // This group is already a channel, so the request fails with the disconnected toast and
        // the group keeps its old name.
        SimpleActivity page = open("physics@conf.videobox");
        convert(page, "Physics Channel");
        assertEquals(page.getString(R.string.zm_msg_disconnected_try_again), ShadowToast.getTextOfLatestToast());
        assertEquals("Physics Batch A", ZoomMessenger.getInstance().getGroupById("physics@conf.videobox").getGroupName());
    }
}
