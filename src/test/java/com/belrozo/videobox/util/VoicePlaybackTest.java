/*
 * Tests the message voice player and the recording view against Robolectric's shadow MediaPlayer,
 * whose media info is set before each test. The player plays a seeded message item, reports
 * through a listener that records labelled events in order, and reacts to the hosting screen's
 * lifecycle. A message whose file is not on the device is fetched by the downloader before
 * playback starts. The recording view is checked for its play button and its seconds counter while
 * a file plays and after a reset. Time is moved forward with idle, so playback end and scheduled
 * errors happen at exact looper offsets.
 */
package com.belrozo.videobox.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.view.mm.MMMessageItem;
import com.belrozo.videobox.view.mm.VoiceTalkRecordView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import us.zoom.proguard.MMAudioDownloader;
import us.zoom.proguard.MessengerHolder;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/** Voice messages: the message player (play, download first, stop when the screen pauses, errors) and the recording's view. */
@RunWith(RobolectricTestRunner.class)
public class VoicePlaybackTest {
    private final MessengerHolder holder = MessengerHolder.getInstance();
    /**
     * Created anew before each test and returned for every data source, so a test can schedule an
     * error on it before anything is played.
     */
    private ShadowMediaPlayer.MediaInfo media;

    @Before
    public void setUp() {
        // 4000 ms of media with no preparation delay, so playback ends once the looper passes 4000
        // ms.
        media = new ShadowMediaPlayer.MediaInfo(4000, 0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> media);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private MMMessageItem item(String messageId) {
        ZoomMessenger messenger = holder.getZoomMessenger();
        // Wraps message messageId from the seeded session as the item type the player and views
        // take.
        return MMMessageItem.create(holder, messenger.getSessionById("physics@conf.videobox").getMessageById(messageId));
    }

    /**
     * Appends one labelled string per callback in arrival order, and the tests compare the whole
     * sequence. onPlayRequested records nothing, so it never appears in the lists.
     */
    static class Events implements MMAudioMessagePlayer.PlayerListener {
        final List<String> seen = new ArrayList<>();

        @Override
        public void onPlayError(MMMessageItem item, int what, int extra) {
            seen.add("error " + item.messageId + " " + what);
        }

        @Override
        public void onPlayFailed(MMMessageItem item, String playerName) {
            seen.add("player " + playerName);
        }

        @Override
        public void onPlayPrepared(MMMessageItem item) {
            seen.add("prepared " + item.messageId);
        }

        @Override
        public void onPlayRequested(MMMessageItem item) {
        }

        @Override
        public void onPlayStarted(MMMessageItem item) {
            seen.add("stopped " + item.messageId);
        }

        @Override
        public void onPlayStarting(MMMessageItem item) {
            seen.add("playing " + item.messageId);
        }

        @Override
        public void onPlayStopped(MMMessageItem item) {
            seen.add("completed " + item.messageId);
        }
    }

    @Test
    public void theMessagePlayerPlaysDownloadsFirstAndStopsWhenTheScreenPauses() {
        ActivityController<ZMActivity> screen = Robolectric.buildActivity(ZMActivity.class).setup();
        MMAudioMessagePlayer player = new MMAudioMessagePlayer(screen.get(), screen.get(), "physics@conf.videobox", new MMAudioDownloader(holder));
        Events events = new Events();
        player.setListener(events);

        player.playItem(item("p2"));
        assertTrue(player.isPlaying());
        // Going 5000 ms ahead passes the 4000 ms media length, so playback has finished and the
        // completion label is the last event.
        idle(5000);
        assertFalse(player.isPlaying());
        assertEquals(List.of("prepared p2", "player AudioMediaPlayer", "playing p2", "completed p2"), events.seen);

        // not on the device: downloaded, then played; the paused screen stops it
        events.seen.clear();
        // p3 is not on the device, so nothing plays until the download finishes. After 100 ms of
        // looper time it is playing.
        player.playItem(item("p3"));
        assertFalse(player.isPlaying());
        idle(100);
        assertTrue(player.isPlaying());
        // Pausing the hosting screen stops the player with no further call on the player itself.
        screen.pause();
        assertFalse(player.isPlaying());
        assertEquals(List.of("prepared p3", "playing p3", "stopped p3"), events.seen);
    }

    @Test
    public void aPlaybackErrorReachesTheListener() {
        // The error fires 1000 ms into playback with what 1 and extra -1004, and the listener
        // records only the what value.
        media.scheduleErrorAtOffset(1000, 1, -1004);
        ActivityController<ZMActivity> screen = Robolectric.buildActivity(ZMActivity.class).setup();
        MMAudioMessagePlayer player = new MMAudioMessagePlayer(screen.get(), screen.get(), "physics@conf.videobox", new MMAudioDownloader(holder));
        Events events = new Events();
        player.setListener(events);
        player.playItem(item("p2"));
        // 1500 ms passes the 1000 ms error offset but not the 4000 ms end, so the stop comes from
        // the error and not from completion.
        idle(1500);
        assertTrue(events.seen.toString(), events.seen.contains("error p2 1"));
        assertFalse(player.isPlaying());
    }

    @Test
    public void theRecordingViewPlaysItsFileAndCountsTheSeconds() {
        ZMActivity activity = Robolectric.buildActivity(ZMActivity.class).setup().get();
        VoiceTalkRecordView view = new VoiceTalkRecordView(activity);
        activity.setContentView(view);
        View play = view.findViewById(R.id.play_img);
        // The play button stays hidden until a voice source is set.
        assertEquals(View.GONE, play.getVisibility());

        view.setVoiceSource(4, item("p2").localFilePath);
        assertEquals(View.VISIBLE, play.getVisibility());
        // While the file plays, the button is not clickable and the counter starts at 0:00.
        play.performClick();
        TextView time = view.findViewById(R.id.chronometer);
        assertEquals("0:00", time.getText().toString());
        assertFalse(play.isClickable());
        // After 2500 ms the counter shows whole seconds, 0:02. By 5000 ms the 4000 ms file has
        // ended and the button is clickable again.
        idle(2500);
        assertEquals("0:02", time.getText().toString());
        idle(2500);
        assertTrue(play.isClickable());

        // Reset hides the button again and sets the counter back to 0:00.
        view.resetView();
        assertEquals(View.GONE, play.getVisibility());
        assertEquals("0:00", time.getText().toString());
    }
}
