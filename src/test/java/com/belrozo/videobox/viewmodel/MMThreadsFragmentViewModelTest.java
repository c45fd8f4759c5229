/*
 * Checks the view model that a chat's threads screen uses for chat app actions and compose
 * shortcuts. The first test sets a chat app context on the messenger, sends actions through each
 * entry point and compares the commands the messenger recorded, in order. The second loads the
 * compose shortcuts and reads their ids and labels once the main looper has run.
 */
package com.belrozo.videobox.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import us.zoom.proguard.ChatAppInfo;
import us.zoom.proguard.ComposeShortcut;
import us.zoom.proguard.MessengerHolder;
import us.zoom.proguard.NavContextImpl;

/** A chat's compose shortcuts, and the chat apps' commands sent from a thread. */
@RunWith(RobolectricTestRunner.class)
public class MMThreadsFragmentViewModelTest {

    @Test
    public void buttonShortcutAndSlashCommandsReachTheChatAppsOfTheChatInContext() {
        ZoomMessenger messenger = ZoomMessenger.getInstance();
        MMThreadsFragmentViewModel viewModel = new MMThreadsFragmentViewModel(MessengerHolder.getInstance(), NavContextImpl.getInstance());
        // Every command below is recorded for this chat, and the message-level ones also carry p1.
        messenger.setChatAppContext("physics@conf.videobox", "", "p1");
        ChatAppInfo create = new ChatAppInfo("command", "Create a poll", "create", "Poll", "poll@bot.videobox", "lunch");

        // Compose and message shortcuts share one counter: the first is numbered #1 and the second
        // #2, and only the message one adds "on p1".
        viewModel.dispatchComposeAction("poll@bot.videobox", "create", create);
        viewModel.dispatchMessageAction("poll@bot.videobox", "create", create);
        // A slash command is recorded as an addon line with its text; a button message is recorded
        // as key=value on p1.
        viewModel.sendTextCommand("poll@bot.videobox", "/poll", "Lunch at 1?");
        viewModel.sendTextMessage("poll@bot.videobox", "vote", "Yes");
        // a command without its label is not sent; a dialog opens instead of sending
        viewModel.dispatchComposeAction("poll@bot.videobox", "create", new ChatAppInfo("command", "Create", "create", null, "poll@bot.videobox", "x"));
        // A dialog-type action posts its info to the chat app event data instead of recording a
        // command.
        viewModel.dispatchMessageAction("poll@bot.videobox", "form", new ChatAppInfo("dialog", "Form", "form", "Form", "poll@bot.videobox", ""));
        assertEquals(List.of(
                "physics@conf.videobox: shortcut create to poll@bot.videobox #1 lunch (ShortcutInCompose)",
                "physics@conf.videobox: shortcut create to poll@bot.videobox #2 lunch on p1 (ShortcutInMessage)",
                "physics@conf.videobox: addon /poll Lunch at 1?",
                "physics@conf.videobox: button vote=Yes on p1"), messenger.chatAppCommands);
        assertEquals("Form", viewModel.getChatAppEventData().getValue().getSecond().getName());

        // Reset clears the message template's webhook callback id.
        viewModel.reset();
        assertNull(messenger.getZoomMessageTemplate().getWebhookCallbackId());
    }

    @Test
    public void composeShortcutsListTheChatAppsAfterTheBuiltInOnesAndEndWithCustom() {
        MMThreadsFragmentViewModel viewModel = new MMThreadsFragmentViewModel(MessengerHolder.getInstance(), NavContextImpl.getInstance());
        viewModel.loadComposeShortcuts("physics@conf.videobox", true, false, false, null);
        // The shortcuts are posted on the main looper, so the live data has no value until it has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> labels = new ArrayList<>();
        for (ComposeShortcut shortcut : viewModel.getComposeShortcutsData().getValue()) {
            labels.add(shortcut.getOptItem().optId + " " + shortcut.getOptItem().label);
        }
        // The built-in items come first, then the chat apps (Polls, Quiz), then Video Message,
        // with Custom always last.
        assertEquals(List.of("2 Camera", "3 Photo", "9 File", "4 Gif", "8 Audio Meet", "65541 Polls", "65542 Quiz",
                "10 Video Message", "12 Custom"), labels);
    }
}
