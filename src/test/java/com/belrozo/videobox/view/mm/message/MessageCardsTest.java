/*
 * Checks two kinds of message card in a group chat's message list: a deep link's preview and an
 * app invitation. openMaths opens the chat and lets it load; row finds a card by any text it
 * contains. The first test reads a message preview and a channel preview, catches the link the
 * channel preview posts on the default EventBus, and toggles its collapse. The second test opens
 * the invited app from its card and checks the page that is started.
 */
package com.belrozo.videobox.view.mm.message;

import static com.app.EdugorillaTest1.LiveTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.belrozo.videobox.MMChatActivity;
import com.belrozo.videobox.SimpleActivity;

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

import us.zoom.proguard.OpenLinkEvent;
import us.zoom.zapp.helper.ZappHelper;
import us.zoom.videomeetings.R;

/** The chat screen's message cards: a deep link's preview and an app invitation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MessageCardsTest {

    /**
     * EventBus finds subscriber methods by reflection, so this class and onLink are public; urls
     * keeps each posted link in order.
     */
    public static class Links {
        final List<String> urls = new ArrayList<>();

        @Subscribe
        public void onLink(OpenLinkEvent event) {
            urls.add(event.url);
        }
    }

    private static MMChatActivity openMaths() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MMChatActivity.class)
                .putExtra("isGroup", true).putExtra("groupId", "maths@conf.videobox");
        MMChatActivity chat = Robolectric.buildActivity(MMChatActivity.class, intent).setup().get();
        // Advances the main looper by two seconds of fake time, so messages the chat posts with a
        // delay are delivered before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return chat;
    }

    private static View row(MMChatActivity chat, String text) {
        ListView list = chat.findViewById(R.id.messageList);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row's texts are joined with " | " so one substring match can cover any of its text
            // views; the first matching row wins.
            if (String.join(" | ", texts(list.getChildAt(i))).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Failing with the missing text names the card that was never shown.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void aLinkedMessageOrChannelShowsItsPreviewWhichOpensTheLinkAndCollapses() {
        MMChatActivity chat = openMaths();
        List<String> message = texts(row(chat, "Physics notes:").findViewById(R.id.layout));
        // The message preview lists a type label, then the sender line, which starts with the name
        // and an opening parenthesis, then the linked message's text.
        assertEquals("Message", message.get(0));
        assertTrue(message.get(1), message.get(1).startsWith("Ravi Kumar ("));
        assertEquals("Notes for chapter 3 are up: https://notes.example.org/ch3", message.get(2));

        View channel = row(chat, "Our class channel:").findViewById(R.id.layout);
        assertEquals(List.of("Private channel", "Physics Batch A", "Notes and doubts for Physics"), texts(channel));

        Links links = new Links();
        // The default EventBus is shared by the whole process, so the subscriber is removed in
        // finally and cannot collect links in later tests, even when an assertion fails.
        EventBus.getDefault().register(links);
        try {
            channel.performClick();
            // The click's event is delivered only after the main looper runs.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("https://videobox.example/chat/physics@conf.videobox"), links.urls);
        } finally {
            EventBus.getDefault().unregister(links);
        }
        // The collapse button toggles the preview body: the first click hides it and the second
        // shows it again.
        channel.findViewById(R.id.collapse_button).performClick();
        assertEquals(View.GONE, channel.findViewById(R.id.collapse_layout).getVisibility());
        channel.findViewById(R.id.collapse_button).performClick();
        assertEquals(View.VISIBLE, channel.findViewById(R.id.collapse_layout).getVisibility());
    }

    @Test
    public void anAppInvitationShowsTheAppWhoInvitedAndItsButton() {
        MMChatActivity chat = openMaths();
        View card = row(chat, "Whiteboard");
        // The row found by the app's name must be the app-card view itself, not a plain text row.
        assertTrue(card instanceof MessageZAppCardView);
        assertEquals(List.of("Ravi Kumar"), texts(card.findViewById(R.id.zm_message_list_item_title_linear)));
        assertEquals(List.of("Ravi Kumar invited you to use Whiteboard", "Whiteboard", "View"), texts(card.findViewById(R.id.panel_textMessage)));
        card.findViewById(R.id.zm_zapp_button).performClick();
        // The app opens as a SimpleActivity whose fragment_class extra names the app's main
        // fragment.
        Intent app = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SimpleActivity.class.getName(), app.getComponent().getClassName());
        assertEquals(ZappHelper.Companion.getMainFragmentClassName(), app.getStringExtra("fragment_class"));
    }
}
