/*
 * Plays one video, given as a path or URI string in an intent extra, full screen with ExoPlayer.
 * The static start methods check their input and launch the activity, and onCreate reads the path
 * and wires the views and the listener. The player is built in initializePlayer and torn down in
 * releasePlayer, from onStart/onStop or onResume/onPause depending on ZmOsUtils.isAtLeastN().
 * releasePlayer saves position, item index and play-when-ready into fields that the next
 * initializePlayer restores, so playback resumes where it left off. The controller's visibility
 * drives the top panel, and the back button closes the activity.
 */
package com.belrozo.videobox.mediaplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.proguard.ActivityStartHelper;
import us.zoom.proguard.JidUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZMMediaPlayerActivity extends ZMActivity
        implements PlayerControlView.VisibilityListener, View.OnClickListener {

    private static final String TAG = "ZMMediaPlayerActivity";

    private PlayerView playerView;
    private ImageButton backButton;

    private PlayerEventListener playerListener;

    /**
     * Player listener whose only active callback is onPlaybackStateChanged, which logs state
     * changes; every other callback does nothing.
     */
    public static class PlayerEventListener implements Player.Listener {

        @Override
        public void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

        public void onAudioSessionIdChanged(int audioSessionId) {}

        @Override
        public void onAvailableCommandsChanged(Player.Commands availableCommands) {}

        @Override
        public void onCues(List cues) {}

        @Override
        public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

        @Override
        public void onDeviceVolumeChanged(int volume, boolean muted) {}

        @Override
        public void onEvents(Player player, Player.Events events) {}

        @Override
        public void onIsLoadingChanged(boolean isLoading) {}

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {}

        @Override
        @Deprecated
        public void onLoadingChanged(boolean isLoading) {}

        public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {}

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

        @Override
        public void onMetadata(Metadata metadata) {}

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // Maps states 1 to 4 to their ExoPlayer names and logs any other value as an unknown
            // state.
            ZMLog.d(TAG, "changed state to "
                    + (playbackState == 1 ?
                                       "ExoPlayer.STATE_IDLE      -" :
                                       (playbackState == 2 ? "ExoPlayer.STATE_BUFFERING -" :
                                               (playbackState == 3 ? "ExoPlayer.STATE_READY     -" :
                                                       (playbackState == 4 ? "ExoPlayer.STATE_ENDED     -" :
                                                               "UNKNOWN_STATE             -")))));
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int reason) {}

        @Override
        public void onPlayerError(PlaybackException error) {}

        @Override
        public void onPlayerErrorChanged(PlaybackException error) {}

        @Override
        @Deprecated
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

        public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}

        @Override
        @Deprecated
        public void onPositionDiscontinuity(int reason) {}

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

        @Override
        public void onRenderedFirstFrame() {}

        @Override
        public void onRepeatModeChanged(int repeatMode) {}

        public void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

        public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

        @Deprecated
        public void onSeekProcessed() {}

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

        @Override
        public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

        @Override
        public void onSurfaceSizeChanged(int width, int height) {}

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {}

        public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

        @Deprecated
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

        @Override
        public void onTracksChanged(Tracks tracks) {}

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {}

        @Override
        public void onVolumeChanged(float volume) {}
    }
    /**
     * Saved playback state: defaults start the first item from 0 ms and play as soon as it is
     * ready; releasePlayer overwrites them.
     */
    private boolean playWhenReady = true;
    private int windowIndex = 0;
    private long playbackPosition = 0;
    private String videoPath;
    private ExoPlayer player;
    private View topPanel;

    /**
     * Builds a player only when none exists, then binds it to the view, loads the media item from
     * videoPath, restores the saved position and prepares. The listener must already exist from
     * onCreate, or no state is logged.
     */
    private void initializePlayer() {
        if (player == null) {
            // builder with 15 s seek back and seek forward increments
            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
            // 15000 ms gives 15-second jumps for the seek back and seek forward controls.
            builder.setSeekBackIncrementMs(15000L);
            builder.setSeekForwardIncrementMs(15000L);
            player = builder.build();
        }

        if (playerView != null) {
            playerView.setPlayer(player);
        }

        Uri uri = Uri.parse(videoPath);
        MediaItem mediaItem = MediaItem.fromUri(uri);

        if (playerListener != null) {
            // register the state listener on the underlying player
            player.addListener(playerListener);
        }

        player.setMediaItem(mediaItem);
        player.setPlayWhenReady(playWhenReady);
        // On the first run this seeks to item 0 at 0 ms; after a release it uses the values
        // releasePlayer stored.
        player.seekTo(windowIndex, playbackPosition);
        // prepare starts loading; with playWhenReady true, playback starts once the player reaches
        // the ready state.
        player.prepare();
    }

    /**
     * Reads position, index and play-when-ready before release, because the player must not be
     * used after release; nulling it makes the next initializePlayer build a new one.
     */
    private void releasePlayer() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            playbackPosition = player.getCurrentPosition();
            windowIndex = player.getCurrentMediaItemIndex();

            if (playerListener != null) {
                player.removeListener(playerListener);
            }
            player.release();
            player = null;
        }
    }

    /**
     * Intent extra key under which the start methods pass the video path and onCreate reads it.
     */
    public static final String VIDEO_PATH_ARG = "args_video_path";

    /**
     * Returns without doing anything if there is no activity or the path is empty or null.
     */
    public static void startFromActivity(@Nullable Activity activity, String videoPath) {
        if (activity == null || JidUtils.isEmptyOrNull(videoPath)) {
            return;
        }

        Intent intent = new Intent(activity, ZMMediaPlayerActivity.class);
        intent.putExtra(VIDEO_PATH_ARG, videoPath);
        ActivityStartHelper.startActivity(activity, intent);
    }

    /**
     * Same checks as startFromActivity; the new-task flag is required by Android when an activity
     * is started from a context that is not an activity.
     */
    public static void startFromContext(@Nullable Context context, String videoPath) {
        if (context == null || JidUtils.isEmptyOrNull(videoPath)) {
            return;
        }

        Intent intent = new Intent(context, ZMMediaPlayerActivity.class);
        intent.putExtra(VIDEO_PATH_ARG, videoPath);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityStartHelper.startActivity(context, intent);
    }

    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        if(playerView != null) {
            playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_media_player);

        Intent intent = getIntent();
        // Without an intent there is no video path, so the activity closes at once.
        if (intent == null) {
            finish();
            return;
        }

        videoPath = intent.getStringExtra(VIDEO_PATH_ARG);
        topPanel = findViewById(R.id.panelTop);
        backButton = findViewById(R.id.btnBack);
        playerView = findViewById(R.id.playerView);
        if (playerView != null) {
            playerView.setControllerVisibilityListener(this);
        }
        if(backButton != null) {
            backButton.setOnClickListener(this);
        }
        // Created here, before onStart or onResume can run initializePlayer, so the listener is
        // registered on the first player.
        playerListener = new PlayerEventListener();
    }

    @Override
    public void onPause() {

        super.onPause();
        // When isAtLeastN() is false, the player lives from onResume to onPause; otherwise onStop
        // releases it.
        if (!ZmOsUtils.isAtLeastN()) {
            releasePlayer();
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        hideSystemUi();

        // The null check keeps a player that was not released from being rebuilt.
        if (!ZmOsUtils.isAtLeastN() && player == null) {
            initializePlayer();
        }
    }

    @Override
    public void onStart() {

        super.onStart();
        // When isAtLeastN() is true, the player lives from onStart to onStop.
        if (ZmOsUtils.isAtLeastN()) {
            initializePlayer();
        }
    }

    @Override
    public void onStop() {

        super.onStop();
        if (ZmOsUtils.isAtLeastN()) {
            releasePlayer();
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {
        if (topPanel != null) {
            topPanel.setVisibility(visibility);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button closes the activity; clicks from any other view are ignored.
        if (view == backButton) {
            finish();
            return;
        }
    }
}
