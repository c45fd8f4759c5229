/*
 * Shows a looping waiting-room video that the conference side downloads, along with its title, a
 * loading or failure status, a reload button and a mute button. updateWaitingRoomSplash drives the
 * visible state from the download status. UiCommandHandler passes download-progress commands to
 * updateDownloadProgress. The ExoPlayer is built in initializePlayer and torn down in
 * releasePlayer whenever the view is hidden or detached. Playback position, media item index,
 * playWhenReady, mute flag and volume are kept in the ConfDataHelper singleton, so a newly created
 * view, or a rebuilt player, resumes where the last one stopped.
 */
package com.belrozo.videobox.newjoinflow.waitingview.oldui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfDataHelper;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.ptapp.ZoomLogEventTracking;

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
import com.google.android.exoplayer2.video.VideoSize;

import java.util.HashSet;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.AudioStreamHelper;
import us.zoom.proguard.WeakConfUIHandler;
import us.zoom.proguard.ConfContextManager;
import us.zoom.proguard.UICommand;
import us.zoom.proguard.JidUtils;
import us.zoom.proguard.EventTrackingHelper;
import us.zoom.proguard.ConfUIRegistry;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Listens to its own player, but only onPlaybackStateChanged and onIsPlayingChanged do anything;
 * every other Player.Listener callback below has an empty body.
 */
public class ZmJoinFlowVideoView extends LinearLayout implements View.OnClickListener , Player.Listener {
    private ZMCommonTextView titleView;
    private PlayerView playerView;
    private ExoPlayer player;
    /**
     * Resume state: initViews loads these three fields from ConfDataHelper, releasePlayer
     * refreshes them from the live player, and initializePlayer applies them through
     * setPlayWhenReady and seekTo.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0L;
    private static final String TAG = "ZmJoinFlowVideoView";
    /**
     * Last path handed to the player by updateWaitingRoomSplash; onVisibilityChanged passes it to
     * initializePlayer again when the view becomes visible.
     */
    private String videoPath = "";
    private ImageButton muteButton;
    /**
     * Last progress value applied; updateDownloadProgress ignores a report equal to it, and
     * retryDownload resets it to 0.
     */
    private int downloadPercent = 0;
    private PlayerControlView playerController;
    private ProgressBar loadingProgress;
    private TextView statusText;
    private View reloadButton;
    private int lastPosition = 0;
    /**
     * currentVolume is the volume last applied to the player and mirrored in ConfDataHelper;
     * savedVolume holds the nonzero volume that unmuting restores, e.g. mute at 1.0 gives
     * currentVolume 0, savedVolume 1.0, and unmute puts 1.0 back.
     */
    private float currentVolume = 0;
    private float savedVolume = 0;

    /**
     * Holds the view through WeakConfUIHandler's mRef, so the view can be collected while the
     * handler is still registered; a cleared or missing reference makes the command a no-op.
     */
    public static class UiCommandHandler extends WeakConfUIHandler<ZmJoinFlowVideoView> {
        public UiCommandHandler(ZmJoinFlowVideoView nativeObj) {
            super(nativeObj);
        }

        @Override
        public <T> boolean handleUICommand(UICommand<T> uiCommand) {
            ZMLog.d(getClass().getName(), "handleUICommand cmd=%s", uiCommand.toString());
            if (mRef == null) {
                return false;
            }
            ZmJoinFlowVideoView instance = mRef.get();
            if (instance == null) {
                return false;
            }
            ZmConfUICmdType cmdType = uiCommand.getCommand().getType();
            T data = uiCommand.getData();
            // The instanceof check guards the cast, so a progress command carrying non-Integer
            // data is ignored.
            if (cmdType == ZmConfUICmdType.WAITING_ROOM_VIDEO_DOWNLOADING_PROGRESS && data instanceof Integer) {
                instance.updateDownloadProgress((Integer) data);
            }
            // Returns false for every command, including the one it handled.
            return false;
        }

    }

    private UiCommandHandler uiCommandHandler;
    /**
     * Passed to ConfUIRegistry on both register and unregister, so it limits which commands reach
     * UiCommandHandler; only the download-progress type is in it.
     */
    private static final HashSet<ZmConfUICmdType> uiCommandTypes =
            new HashSet<>();
    static {
        uiCommandTypes.add(ZmConfUICmdType.WAITING_ROOM_VIDEO_DOWNLOADING_PROGRESS);
    }

    /**
     * Does nothing for an empty or null path, and sets no media when playerView is missing. The
     * player is built only when none exists, so repeated calls reuse the same instance until
     * releasePlayer clears it.
     */
    private void initializePlayer(String path) {
        ZMLog.d(TAG, "initializePlayer");
        if (JidUtils.isEmptyOrNull(path)) {
            return;
        }
        if (player == null) {
            Context context = this.getContext();
            player = new ExoPlayer.Builder(context).build();
            // Audio attributes are set only when the player is built; the false argument tells
            // ExoPlayer not to manage audio focus itself.
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(3).setFlags(0).setUsage(1)
                    .setAllowedCapturePolicy(1).setSpatializationBehavior(0).build();
            player.setAudioAttributes(audioAttributes, false);
        }
        if (playerView != null) {
            // Unbinding first, then binding, makes sure the view shows the current player even
            // after releasePlayer replaced the old one.
            playerView.setPlayer(null);
            playerView.setPlayer(player);
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(path));
            // register this view for player events
            player.addListener(this);
            player.setMediaItem(mediaItem);
            player.setPlayWhenReady(playWhenReady);
            // Restores the saved media item index and millisecond position before prepare; a saved
            // 12000 resumes twelve seconds in.
            player.seekTo(currentWindow, playbackPosition);
            player.prepare();
            player.setRepeatMode(1);
            if (loadingProgress != null) {
                loadingProgress.setVisibility(View.GONE);
            }
            if (statusText != null) {
                statusText.setVisibility(View.GONE);
            }

            // Only a nonzero volume is stored, so a player already at zero does not overwrite the
            // volume that unmuting restores.
            if(player.getVolume() != 0.0f) {
                savedVolume = player.getVolume();
            }
            // Volume comes from ConfDataHelper rather than from the new player, so a muted state
            // (stored as 0) survives a rebuild.
            currentVolume = ConfDataHelper.getInstance().getCurrentVolume();
            player.setVolume(currentVolume);
            // Audio is rerouted only in the waiting room; otherwise the current audio routing is
            // left as it is.
            if(ConfDataHelper.getInstance().isWaingRoom()) {
                routeAudioToSpeaker();
            }
        }
    }

    /**
     * Copies playWhenReady, position and media item index into both the fields and ConfDataHelper
     * before releasing, so the next player or next view instance resumes from here. With no
     * player, it only resets lastPosition.
     */
    public void releasePlayer() {
        ZMLog.d(TAG, "releasePlayer");
        lastPosition = 0;
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            ConfDataHelper.getInstance().setIsPlayWhenReady(playWhenReady);
            ZMLog.d(TAG, "releasePlayer mPlayWhenReady= "+playWhenReady);
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentMediaItemIndex();
            ZMLog.d(TAG, "releasePlayer mPlaybackPosition= "+playbackPosition);
            ConfDataHelper.getInstance().setCurrentWindow(currentWindow);
            ConfDataHelper.getInstance().setPlaybackPosition(playbackPosition);
            // unregister this view from player events
            player.removeListener(this);
            player.release();
            // Clearing the reference makes the next initializePlayer build a fresh player instead
            // of touching a released one.
            player = null;
        }
    }

    /**
     * Every constructor runs initViews, so inflation and state restore happen however the view is
     * created.
     */
    public ZmJoinFlowVideoView(Context context) {
        super(context);
        initViews();
    }

    public ZmJoinFlowVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ZmJoinFlowVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public ZmJoinFlowVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Inflates the layout, looks up child views, wires click handling, and loads resume state from
     * ConfDataHelper. Any lookup may return null, and later code checks each view before using it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        View.inflate(getContext(), R.layout.zm_new_joinflow_video, this);
        titleView = this.findViewById(R.id.tvWebTitle);
        playerView = this.findViewById(R.id.video_view);
        statusText = this.findViewById(R.id.tvVidoeStatus);
        reloadButton = this.findViewById(R.id.btnReloadVideo);

        if (playerView != null) {
            playerController = playerView.findViewById(R.id.exo_controller);
        }
        // The mute button and time bar are found only inside the player controller, so without a
        // controller neither is wired.
        if (playerController != null) {
            muteButton = playerController.findViewById(R.id.btnMute);
            DefaultTimeBar mDefalutTimeBar = playerView.findViewById(R.id.exo_progress);
            // consume touches so the user cannot seek
            mDefalutTimeBar.setOnTouchListener(new OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }});
            if (muteButton != null) {
                muteButton.setOnClickListener(this);
                // Sets the initial icon from the stored mute flag; it stays at the layout default
                // if no conference context exists yet.
                updateMuteButton();
            }
        }
        loadingProgress = this.findViewById(R.id.pbLoadingVidoe);

        if (reloadButton != null) {
            reloadButton.setOnClickListener(this);
        }
        // These values were written by releasePlayer of an earlier player or view instance.
        currentWindow = ConfDataHelper.getInstance().getCurrentWindow();
        playbackPosition = ConfDataHelper.getInstance().getPlaybackPosition();
        playWhenReady = ConfDataHelper.getInstance().isPlayWhenReady();

        ZMLog.d(TAG, "mCurrentWindow ==%d", currentWindow);
        ZMLog.d(TAG, "mPlaybackPosition ==%d", playbackPosition);

    }

    /**
     * Flips the shared mute flag between zero volume and savedVolume. The tracking event is chosen
     * from the mute state before the flip and is sent even when there is no player; the flip
     * itself and the icon update happen only with a live player.
     */
    private void toggleMute() {
        ZMLog.d(TAG, "onClickMute ");
        if (ConfDataHelper.getInstance().isMuted()) {
            EventTrackingHelper.trackEvent(561, 109);
        } else {
            EventTrackingHelper.trackEvent(311, 109);
        }
        if (player != null) {
            if (ConfDataHelper.getInstance().isMuted()) {
                currentVolume = savedVolume;
                player.setVolume(currentVolume);
                ConfDataHelper.getInstance().setIsMuted(false);
                ConfDataHelper.getInstance().setCurrentVolume(currentVolume);
            } else {
                // The current volume is captured before zeroing, so unmuting returns to exactly
                // this level.
                savedVolume = player.getVolume();
                currentVolume = 0;
                player.setVolume(currentVolume);
                ConfDataHelper.getInstance().setIsMuted(true);
                ConfDataHelper.getInstance().setCurrentVolume(currentVolume);
            }
            updateMuteButton();
        }
    }

    /**
     * Asks the conference status object to download the video again and puts the view back into
     * its loading look; later progress arrives through UiCommandHandler, and the result through
     * updateWaitingRoomSplash.
     */
    private void retryDownload() {
        ConfContextManager.getInstance().getConfStatusObj().requestToDownloadWaitingRoomVideo();
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.VISIBLE);
        }
        if (statusText != null) {
            statusText.setVisibility(View.VISIBLE);
        }
        if (reloadButton != null) {
            reloadButton.setVisibility(View.GONE);
        }
        // Resetting means a following progress report of 0 is dropped as a duplicate, while any
        // other value is applied.
        downloadPercent = 0;
    }

    /**
     * Stops the current audio session's audio and playout, sets the audio manager mode and stream
     * type, then enables the loudspeaker. An exception is logged and swallowed, and the
     * loudspeaker step still runs afterwards, but a missing AudioManager returns before that step.
     */
    private void routeAudioToSpeaker() {
        try {
            ZmAudioMultiInstHelper mgr = ZmAudioMultiInstHelper.getInstance();
            AudioSessionMgr audioObj = mgr.getCurrentAudioObj();

            if(audioObj != null) {
                audioObj.stopAudio();
                audioObj.stopPlayout();
            }

            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                ZMLog.d(TAG, "Could not set audio mode - no audio manager");
                return;
            }

            audioManager.setMode(AudioManager.MODE_NORMAL);
            AudioStreamHelper.setStreamType(3);
        } catch (Exception e) {
            ZMLog.d(TAG, "AudioManager - exception");
        }

        // Looked up again because audioObj is scoped to the try block; with no audio session the
        // loudspeaker step is skipped.
        AudioSessionMgr mAudioMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        if (mAudioMgr != null) {
            mAudioMgr.setLoudSpeakerStatus(true);
        }
    }

    /**
     * The content description names the action a tap performs, so the mute icon is paired with the
     * unmute text. Every call, including the one from initViews, also logs a mute or unmute
     * tracking event with the meeting id.
     */
    private void updateMuteButton() {
        if (muteButton == null) {
            return;
        }
        IDefaultConfContext context =  ConfContextManager.getInstance().getConfContext();
        if (context == null) {
            return;
        }
        if (ConfDataHelper.getInstance().isMuted()) {
            muteButton.setImageResource(R.drawable.zm_icon_mute);
            muteButton.setContentDescription(getResources().getString(R.string.zm_mi_unmute));
            ZoomLogEventTracking.eventTrackWaitingRoomMute(context.getMeetingId());
        } else {
            muteButton.setImageResource(R.drawable.zm_icon_unmute);
            muteButton.setContentDescription(getResources().getString(R.string.zm_mi_mute));
            ZoomLogEventTracking.eventTrackWaitingRoomUnmute(context.getMeetingId());
        }
    }

    /**
     * The percent is stored even when it is not shown; the bar moves only in the waiting room and
     * while it is visible. For example, reports of 40 then 40 update once, and a 55 arriving while
     * the bar is hidden only changes downloadPercent.
     */
    public void updateDownloadProgress(int percent) {
        if (percent == downloadPercent) {
            return;
        }
        downloadPercent = percent;
        ZMLog.d(TAG, "percent ==%d", percent);
        if (ConfDataHelper.getInstance().isWaingRoom()) {
            if (loadingProgress != null && loadingProgress.getVisibility() == View.VISIBLE) {
                loadingProgress.setProgress(downloadPercent);
            }
        }
    }

    /**
     * Always shows the player view and title, then picks the status UI from the download status;
     * any status other than 1, 2 or 3 changes nothing more.
     */
    public void updateWaitingRoomSplash(ConfAppProtos.CmmWaitingRoomSplashData waitingRoomSplashData) {
        ZMLog.d(TAG, "updateWaitingByPlayVideo waitingRoomSplashData==" + waitingRoomSplashData.toString());

        if (playerView != null) {
            playerView.setVisibility(View.VISIBLE);
        }

        if(titleView != null) {
            titleView.setText(JidUtils.safeString(waitingRoomSplashData.getTitle()));
        }

        String vidoePath = waitingRoomSplashData.getVideoPath();
        ZMLog.d(TAG, "vidoePath= " + vidoePath);
        ZMLog.d(TAG, "getVideoDownloadStatus= " + waitingRoomSplashData.getVideoDownloadStatus());

        // 1: downloading, 2: downloaded, 3: failed
        int videoStatus = waitingRoomSplashData.getVideoDownloadStatus();
        if (videoStatus == 1) {
            if (loadingProgress != null) {
                loadingProgress.setVisibility(View.VISIBLE);
            }
            if (statusText != null) {
                statusText.setVisibility(View.VISIBLE);
                statusText.setTextColor(getResources().getColor(R.color.zm_text_dim));
                statusText.setText(getResources().getString(R.string.zm_msg_waiting_meeting_video_loading_297193));
            }
        } else if (videoStatus == 3 || (videoStatus == 2 && JidUtils.isEmptyOrNull(vidoePath))) {
            if (loadingProgress != null) {
                loadingProgress.setVisibility(GONE);
            }
            if (statusText != null) {
                statusText.setVisibility(View.VISIBLE);
            }
            if (statusText != null) {
                statusText.setTextColor(getResources().getColor(R.color.zm_v1_white));
                statusText.setText(getResources().getString(R.string.zm_msg_waiting_meeting_video_failed_297193));
            }
            if (reloadButton != null) {
                reloadButton.setVisibility(View.VISIBLE);
            }
        } else if (videoStatus == 2) {
            // Releasing first saves the old player's position, so the player for the new path
            // seeks to that same index and position.
            releasePlayer();
            videoPath = vidoePath;
            initializePlayer(vidoePath);
        }
    }

    /**
     * The handler is created once and re-targeted on later attaches, then registered for the
     * download-progress command.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (uiCommandHandler == null) {
            uiCommandHandler = new UiCommandHandler(this);
        } else {
            uiCommandHandler.setTarget(this);
        }
        if (null != uiCommandHandler) {
            ConfUIRegistry.registerUIHandler(this, ZmUISessionType.View, uiCommandHandler, uiCommandTypes);
        }
    }

    /**
     * Dispatches by view id, since this view is the click listener for both the mute and reload
     * buttons.
     */
    @Override
    public void onClick(View view) {
        ZMLog.d(TAG, "onClick state to ");
        int viewId = view.getId();
        if (viewId == R.id.btnMute) {
            toggleMute();
        } else if (viewId == R.id.btnReloadVideo){
            retryDownload();
        }
    }

    /**
     * Releases the player before unregistering; the handler object is kept, so a later attach
     * reuses it through setTarget.
     */
    @Override
    public void onDetachedFromWindow() {
        releasePlayer();
        ZMLog.d(TAG, "onDetachedFromWindow ==%d");
        if (null != uiCommandHandler) {
            ConfUIRegistry.unregisterUIHandler(this, ZmUISessionType.View, uiCommandHandler,
                    uiCommandTypes, true);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Any state other than VISIBLE, whether INVISIBLE or GONE, releases the player and saves its
     * position; becoming visible rebuilds it from videoPath with a 5000 ms controller timeout.
     */
    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        ZMLog.d(TAG, "onVisibilityChanged ==%d", visibility);
        if (visibility == VISIBLE) {
            if (playerView != null) {
                playerView.setControllerShowTimeoutMs(5000);
                initializePlayer(videoPath);
            }
        } else {
            releasePlayer();
        }
    }

    /**
     * Maps playback state numbers to labels for logging only; for states 2 and 3 it also hides and
     * reshows the player view within the same call.
     */
    private void updatePlaybackState(int playbackState) {
        if (playerView == null) {
            return;
        }
        String stateString;
        switch (playbackState) {
            case 1:
                stateString = "ExoPlayer.STATE_IDLE      -";
                break;
            case 2:
                stateString = "ExoPlayer.STATE_BUFFERING -";
                playerView.setVisibility(View.GONE);
                playerView.setVisibility(View.VISIBLE);
                break;
            case 3:
                stateString = "ExoPlayer.STATE_READY     -";
                playerView.setVisibility(View.GONE);
                playerView.setVisibility(View.VISIBLE);
                break;
            case 4:
                stateString = "ExoPlayer.STATE_ENDED     -";
                break;
            default:
                stateString = "UNKNOWN_STATE             -";
                break;
        }

        ZMLog.d(TAG, "changed state to " + stateString);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        updatePlaybackState(playbackState);
    }

    @Override
    public void onCues(List cues) {

    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

    }

    public void onAudioSessionIdChanged(int audioSessionId) {

    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {

    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {

    }

    @Override
    public void onEvents(Player player, Player.Events events) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    /**
     * Logs a play or pause tracking event with the meeting id, and nothing when no conference
     * context exists.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        IDefaultConfContext context =  ConfContextManager.getInstance().getConfContext();
        if (context == null) {
            return;
        }
        if (isPlaying) {
            ZoomLogEventTracking.eventTrackWaitingRoomPlay(context.getMeetingId());
        } else {
            ZoomLogEventTracking.eventTrackWaitingRoomPause(context.getMeetingId());
        }
    }

    @Override
    @Deprecated
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {

    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public void onMetadata(Metadata metadata) {

    }

    /**
     * Left empty, so the playWhenReady field is refreshed only when releasePlayer reads it from
     * the player.
     */
    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    /**
     * Playback errors are not shown; the failure text and reload button come only from
     * updateWaitingRoomSplash.
     */
    @Override
    public void onPlayerError(PlaybackException error) {

    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {

    }

    @Override
    @Deprecated
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

    }

    @Override
    public void onTracksChanged(Tracks tracksInfo) {

    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {

    }

    /**
     * Empty, so a volume change made outside toggleMute or initializePlayer is not copied into
     * currentVolume or ConfDataHelper.
     */
    @Override
    public void onVolumeChanged(float volume) {

    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    @Deprecated
    public void onPositionDiscontinuity(int reason) {

    }

    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

    }

    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

    }

    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

    }

    @Deprecated
    public void onSeekProcessed() {

    }

    @Deprecated
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    public void onPlaylistMetadataChanged(MediaMetadata playlistMetadata) {

    }

    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

    }
}
