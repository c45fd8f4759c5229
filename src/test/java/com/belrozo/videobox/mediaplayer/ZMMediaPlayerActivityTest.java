/*
 * Starts the full-screen player from another activity and checks the media it loads, that it keeps
 * its position when the lifecycle goes through stop and start, and that back closes it. The player
 * instance is read from the PlayerView after setup and again after the lifecycle round trip.
 */
package com.belrozo.videobox.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import us.zoom.videomeetings.R;

/** The full-screen player started with a video path. */
@RunWith(RobolectricTestRunner.class)
public class ZMMediaPlayerActivityTest {

    @Test
    public void playsThePathKeepsItsPlaceAcrossStopAndStartAndBackCloses() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty path starts no activity at all.
        ZMMediaPlayerActivity.startFromActivity(from, "");
        assertNull(shadowOf(from).getNextStartedActivity());

        ZMMediaPlayerActivity.startFromActivity(from, "file:///sdcard/lesson.mp4");
        Intent started = shadowOf(from).getNextStartedActivity();
        ActivityController<ZMMediaPlayerActivity> controller = Robolectric.buildActivity(ZMMediaPlayerActivity.class, started).setup();
        PlayerView view = controller.get().findViewById(R.id.playerView);
        Player player = view.getPlayer();
        assertEquals("file:///sdcard/lesson.mp4", player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());

        // After seeking to 42 000 ms the activity is paused, stopped, started and resumed. The
        // view then holds a new player instance that resumes at the same 42 000 ms.
        player.seekTo(42_000L);
        controller.pause().stop().start().resume();
        Player again = view.getPlayer();
        assertTrue(again != player);
        assertEquals(42_000L, again.getCurrentPosition());

        // The back button finishes the activity itself.
        controller.get().findViewById(R.id.btnBack).performClick();
        assertTrue(controller.get().isFinishing());
    }
}
