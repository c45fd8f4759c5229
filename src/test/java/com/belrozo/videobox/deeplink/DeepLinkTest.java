/*
 * Exercises DeepLinkViewHelper against the chat data held by the MessengerHolder singleton:
 * copying a message link, sending an invite through the share chooser, noticing a join request on
 * EventBus, and following links written in drafts. Activities the code starts are read from the
 * shadow application and built by hand. The idle helper moves the paused main-looper clock forward
 * so delayed work such as toasts and dialogs has finished before checks.
 */
package com.belrozo.videobox.deeplink;

import static com.app.EdugorillaTest1.LiveTestSupport.dialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.MMChatActivity;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.fragment.MMDraftsFragment;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import us.zoom.proguard.ChatInfoRepository;
import us.zoom.proguard.DeepLinkMessageEvent;
import us.zoom.proguard.MessengerHolder;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/** Links to chats and messages: copied, shared as invitations, requests to join, and opened from the drafts list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DeepLinkTest {
    private final MessengerHolder holder = MessengerHolder.getInstance();

    private static void idle() {
        // Advances the paused looper clock by two seconds and runs every task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void copyLinkPutsTheMessageLinkOnTheClipboard() {
        Context context = RuntimeEnvironment.getApplication();
        DeepLinkViewHelper.Companion.createDeepLink(context, "p1", "physics@conf.videobox", 1765000000000L, holder);
        idle();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is stored in the clip as a URI, labelled as a message deep link.
        assertEquals("https://videobox.example/chat/physics@conf.videobox/p1", clipboard.getPrimaryClip().getItemAt(0).getUri().toString());
        assertEquals(DeepLinkViewHelper.DEEP_LINK_MESSAGE, clipboard.getPrimaryClip().getDescription().getLabel());
        assertEquals(context.getString(R.string.zm_msg_link_copied_314715), ShadowToast.getTextOfLatestToast());

        // An empty message id in an unknown channel produces the try-again toast instead of a
        // copied link.
        DeepLinkViewHelper.Companion.createDeepLink(context, "", "nowhere@conf.videobox", 0L, holder);
        idle();
        assertEquals(context.getString(R.string.zm_msg_please_try_again_314715), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteLinkGoesToTheShareSheet() {
        ZMActivity activity = Robolectric.buildActivity(ZMActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        List<String> shared = new ArrayList<>();
        // An empty NavDialogHost is enough here; shared::add records each value the helper hands
        // to its callback, and exactly one is expected.
        DeepLinkViewHelper.Companion.sendExternalInviteLink(holder, new us.zoom.proguard.NavDialogHost() {
        }, fragment, shared::add, "physics@conf.videobox", 0L);
        idle();
        Intent chooser = nextStarted();
        // The chooser wraps the send intent in EXTRA_INTENT, so the text is read from the inner
        // intent.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Only the prefix is checked because the expire parameter varies; the text is the failure
        // message.
        assertTrue(text, text.startsWith("Join Physics Batch A: https://videobox.example/invite/physics@conf.videobox?expire="));
        assertEquals(1, shared.size());
    }

    public static class Notices {
        final List<String> messageIds = new ArrayList<>();

        @Subscribe
        public void onNotice(DeepLinkMessageEvent event) {
            messageIds.add(event.messageId);
        }
    }

    @Test
    public void aRequestToJoinIsNoticedInTheChannel() {
        Notices notices = new Notices();
        EventBus.getDefault().register(notices);
        // The finally block unregisters the subscriber and releases the helper so later tests see
        // neither.
        try {
            DeepLinkViewHelper.Companion.initializeDeepLinkEvent(RuntimeEnvironment.getApplication(),
                    new DeepLinkRequestJoiningRepositoryImpl(holder), new ChatInfoRepository(holder));
            idle();
            assertEquals(List.of("jr-1"), notices.messageIds);
            List<ZoomMessage> physics = holder.getZoomMessenger().getMessages("physics@conf.videobox");
            // The join request is added as the newest message of the channel.
            assertEquals("Meena Iyer: asked to join this channel", physics.get(physics.size() - 1).getBody());
        } finally {
            EventBus.getDefault().unregister(notices);
            DeepLinkViewHelper.Companion.release();
        }
    }

    /**
     * Clicks the first clickable span at the start of the url in a visible draft row; the url must
     * be followed by a space or end the text, so a chat url whose next character is a slash, as in
     * a longer message url, does not match.
     */
    private void clickLink(SimpleActivity page, String url) {
        RecyclerView list = page.findViewById(R.id.draft_recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.txtDraftText);
            Spanned spanned = (Spanned) text.getText();
            int start = spanned.toString().indexOf(url + " ");
            if (start >= 0 || spanned.toString().endsWith(url)) {
                // When the url ends the text, it starts at length minus url length; a 50-character
                // text ending in a 40-character url gives 10.
                start = start >= 0 ? start : spanned.length() - url.length();
                // Takes the first ClickableSpan covering the url's first character; an empty span
                // array makes this throw.
                spanned.getSpans(start, start + 1, ClickableSpan.class)[0].onClick(text);
                idle();
                return;
            }
        }
        // No visible row held the url.
        throw new AssertionError("no link " + url);
    }

    /**
     * Opens the drafts list from a bare host activity, then builds the SimpleActivity that open
     * started.
     */
    private static SimpleActivity openDrafts() {
        ZMActivity host = Robolectric.buildActivity(ZMActivity.class).setup().get();
        MMDraftsFragment.Companion.open(host, null, null);
        SimpleActivity page = Robolectric.buildActivity(SimpleActivity.class, nextStarted()).setup().get();
        idle();
        return page;
    }

    @Test
    public void aLinkInADraftOpensItsMessageOrOffersToJoinItsChannel() {
        SimpleActivity page = openDrafts();
        clickLink(page, "https://videobox.example/chat/maths@conf.videobox/m1");
        Intent chat = nextStarted();
        assertEquals(MMChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("maths@conf.videobox", chat.getStringExtra("groupId"));
        assertEquals("m1", chat.getStringExtra("jumpMessageId"));
        // opening a chat closes the drafts
        assertTrue(page.isFinishing());

        // a public channel the user is not in: join, and it opens
        page = openDrafts();
        clickLink(page, "https://videobox.example/chat/lounge@conf.videobox");
        // Following a link to a public channel the user is not in asks first, naming the channel.
        assertEquals("Join the channel Open Lounge?", dialogTexts().get(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("lounge@conf.videobox", nextStarted().getStringExtra("groupId"));

        // a private one: ask to join, once
        page = openDrafts();
        // The same private link is followed twice: the first request is sent, the second is
        // refused as a repeat.
        for (int answer : new int[]{R.string.zm_deeplink_private_channel_request_to_join_channel_was_sent_380105,
                R.string.zm_deeplink_private_channel_request_multiple_error_44193}) {
            clickLink(page, "https://videobox.example/chat/olympiad@conf.videobox");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            idle();
            assertEquals(page.getString(answer), ShadowToast.getTextOfLatestToast());
        }

        clickLink(page, "https://videobox.example/chat/nowhere@conf.videobox");
        // A channel that does not exist gives a dialog with only the error text and an OK button.
        assertEquals(List.of(page.getString(R.string.zm_deeplink_error_no_channel_314719), "OK"), dialogTexts());
    }
}
