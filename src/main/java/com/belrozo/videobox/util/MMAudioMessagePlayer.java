/*
 * Plays the audio and voice messages of one chat session with one of two engines, downloads the
 * file when it is missing or fails to start, and reports progress through an optional
 * PlayerListener. playItem stops active playback, playMessage finds the stored message's file, and
 * startPlay runs setDataSource, prepareSource and start on the player from getOrCreatePlayer. Each
 * BasePlayer reports start, stop, completion and error to a StateChangeListener installed here,
 * and that listener drives proximity monitoring, volume restoring and the outer listener. One
 * player is held at a time; a reported stop clears it, so the next play builds a new one. The
 * owner's ON_PAUSE stops and releases it.
 */
package com.belrozo.videobox.util;

import kotlin.ResultKt;

import util.StringUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventCallback;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belrozo.videobox.ptapp.mm.IMAudioSessionMgr;
import com.belrozo.videobox.ptapp.mm.ZoomMessage;
import com.belrozo.videobox.view.mm.MMMessageItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Result;
import kotlin.Unit;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.receiver.HeadsetUtil;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.proguard.MMAudioDownloadCallback;
import us.zoom.proguard.MMAudioDownloader;
import us.zoom.proguard.ToastUtil;
import us.zoom.proguard.ConcatUtil;
import us.zoom.proguard.LogStringBuilder;
import us.zoom.proguard.FileUtil2;
import us.zoom.videomeetings.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressLint("NewApi")
public final class MMAudioMessagePlayer {
    private static final String TAG = "MMAudioMessagePlayer";

    @NotNull
    private final LifecycleOwner lifecycleOwner;

    @NotNull
    private final MMAudioDownloader downloader;

    /**
     * The single active engine: null until getOrCreatePlayer builds one, and set back to null by
     * onPlayerPreparedFor when the player reports its stopped state.
     */
    @Nullable
    private BasePlayer player;

    /**
     * Typed as Object and created and used only behind isAtLeastN checks, as SensorEventCallback
     * is an API 24 class; it is built once and kept across each register and unregister.
     */
    @Nullable
    private Object sensorCallback;

    @Nullable
    private PlayerListener listener;

    @NotNull
    private final String sessionId;

    @NotNull
    private final Context context;
    /**
     * These three fields record a raise made by adjustStreamVolume so that restoreVolume can undo
     * it; -1 means no value is recorded.
     */
    private boolean volumeAdjusted;
    private int originalVolume = -1;
    private int adjustedVolume = -1;

    public static final int $stable = 8;

    /**
     * Callbacks to the UI side; every call site in this class skips them when no listener is set.
     */
    public interface PlayerListener {
        void onPlayError(@Nullable MMMessageItem item, int what, int extra);

        void onPlayFailed(@Nullable MMMessageItem item, @Nullable String playerName);

        void onPlayPrepared(@NotNull MMMessageItem item);

        void onPlayRequested(@NotNull MMMessageItem item);

        void onPlayStarted(@Nullable MMMessageItem item);

        void onPlayStarting(@NotNull MMMessageItem item);

        void onPlayStopped(@Nullable MMMessageItem item);
    }

    /**
     * The channel from a BasePlayer back to this class; the implementation installed by
     * getOrCreatePlayer ignores any event whose item is null.
     */
    public interface StateChangeListener {
        void onPlayerCompleted(@NotNull BasePlayer player, @Nullable MMMessageItem item);

        void onPlayerErrorWithCode(@NotNull BasePlayer player, @Nullable MMMessageItem item, int what, int extra);

        void onPlayerStartedState(@NotNull BasePlayer player, @Nullable MMMessageItem item);

        void onPlayerStoppedState(@NotNull BasePlayer player, @Nullable MMMessageItem item);
    }

    public MMAudioMessagePlayer(@NotNull Context context, @NotNull LifecycleOwner lifecycleOwner, @NotNull String sessionId, @NotNull MMAudioDownloader downloader) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(downloader, "downloader");
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.sessionId = sessionId;
        this.downloader = downloader;
        // The observer is added once per instance and never removed here.
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(source, "source");
                Intrinsics.checkNotNullParameter(event, "event");
                // On ON_PAUSE the current player, if any, is stopped and released; other lifecycle
                // events are ignored.
                if (event == Lifecycle.Event.ON_PAUSE) {
                    ZMLog.w(MMAudioMessagePlayer.TAG, "LifecycleOwner onPause, stop playing(if exists) now", new Object[0]);
                    MMAudioMessagePlayer.this.stopPlayer(true);
                }
            }
        });
    }

    /** The failure a kotlin.Result value holds, or null for a success. */
    private static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    // Raises the music stream to 80% of its maximum when it is at or below 60%.
    private final void adjustStreamVolume() {
        Object result;
        Object systemService = this.context.getSystemService("audio");
        // Without an AudioManager the volume is left alone and nothing is recorded.
        AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        if (audioManager == null) {
            return;
        }
        try {
            // Stream 3 is AudioManager.STREAM_MUSIC. originalVolume is recorded even when no raise
            // follows, but restoreVolume acts only once volumeAdjusted is true.
            this.originalVolume = audioManager.getStreamVolume(3);
            int streamMaxVolume = audioManager.getStreamMaxVolume(3);
            // Example: a maximum of 15 gives a threshold of 9.0, so a volume of 9 or less is set
            // to (int) 12.0 = 12, while 10 is left as it is.
            if (this.originalVolume <= streamMaxVolume * 0.6d) {
                int targetVolume = (int) (streamMaxVolume * 0.8d);
                this.adjustedVolume = targetVolume;
                // Flags 0 changes the volume without showing any volume UI.
                audioManager.setStreamVolume(3, targetVolume, 0);
                this.volumeAdjusted = true;
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = exceptionOf(result);
        // On failure the record is cleared so that restoreVolume does nothing for this playback.
        if (error != null) {
            ZMLog.e(TAG, error, "setVolume failed", new Object[0]);
            this.volumeAdjusted = false;
            this.originalVolume = -1;
            this.adjustedVolume = -1;
        }
    }

    /**
     * Fetches the audio file through the downloader and plays it; for voice types in any other
     * state the request ends with no listener callback.
     */
    private final void downloadAndPlay(MMMessageItem item) {
        // Voice messages are only downloaded in states 2 and 3.
        if (isVoiceMessageType(item.messageType)) {
            int state = item.messageState;
            if (state != 2 && state != 3) {
                return;
            }
        }
        // The callback plays the item passed to this method, while the listener gets the item the
        // downloader hands back.
        this.downloader.download(item, new MMAudioDownloadCallback() {
            @Override
            public void onDownloadFailed(@NotNull String reason, @NotNull MMMessageItem downloadedItem) {
                Intrinsics.checkNotNullParameter(reason, "reason");
                Intrinsics.checkNotNullParameter(downloadedItem, "item");
                ZMLog.e(MMAudioMessagePlayer.TAG, StringUtil.build(new StringBuilder().append("downloadAudioFile failed with "), downloadedItem.messageId, ": ", reason), new Object[0]);
                // A failed download stops and releases whatever player is current.
                MMAudioMessagePlayer.this.stopPlayer(true);
            }

            @Override
            public void onDownloaded(@NotNull MMMessageItem downloadedItem) {
                Intrinsics.checkNotNullParameter(downloadedItem, "item");
                PlayerListener currentListener = MMAudioMessagePlayer.this.getListener();
                if (currentListener != null) {
                    currentListener.onPlayPrepared(downloadedItem);
                }
                // startPlay reads the localFilePath that playMessage stored in the item, so
                // playback works only if a file now exists at that path; a false result shows a
                // toast.
                if (!MMAudioMessagePlayer.this.startPlay(item)) {
                    ToastUtil.show(R.string.zm_mm_msg_play_audio_failed, 1);
                }
            }
        });
    }

    /**
     * Finds the item's local file from the stored message, tries to play it, and falls back to a
     * download when the file is absent or does not start.
     */
    private final void playMessage(MMMessageItem item) {
        ZoomMessage findMessage = MMMessageHelper.findMessage(this.sessionId, item.messageId, item.getMessageTime());
        // With no stored message, or no local path for it, the call ends without any callback.
        if (findMessage != null) {
            String localFilePath = findMessage.getLocalFilePath(0L);
            if (localFilePath != null) {
                // The path is written back into the item because startPlay and the download
                // callback both read it from there.
                item.localFilePath = localFilePath;
                boolean needDownload = true;
                if (FileUtil2.exists(localFilePath)) {
                    PlayerListener playerListener = this.listener;
                    if (playerListener != null) {
                        playerListener.onPlayPrepared(item);
                    }
                    if (startPlay(item)) {
                        needDownload = false;
                    } else {
                        ZMLog.e(TAG, StringUtil.concat("play failed with ", localFilePath, ", file might be broken, retry download and play"), new Object[0]);
                        // By this point startPlay's failure path has already stopped and released
                        // the player.
                        FileUtil2.delete(item.localFilePath);
                    }
                }
                if (needDownload) {
                    // Reached when the file does not exist or when the first start failed.
                    downloadAndPlay(item);
                }
            }
        }
    }

    /**
     * An engine over one android.media.MediaPlayer kept for this object's whole life. It feeds the
     * platform's completion and error callbacks into BasePlayer's state handling, and it catches
     * and logs every MediaPlayer call that throws instead of letting the exception escape.
     */
    public static final class AudioMediaPlayer extends BasePlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
        /**
         * Set by a successful pause and cleared by a successful start, resume or stop; a failed
         * call leaves it unchanged.
         */
        private boolean paused;

        @NotNull
        private final MediaPlayer mediaPlayer;

        public static final int $stable = 8;

        public AudioMediaPlayer(@NotNull Context context) {
            super(context);
            MediaPlayer mediaPlayer = new MediaPlayer();
            // Registering this object for both callbacks routes the end of playback to
            // onPlaybackCompleted and errors to onPlaybackError.
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            this.mediaPlayer = mediaPlayer;
        }

        private final void logError(Throwable error, String message) {
            ZMLog.e(MMAudioMessagePlayer.TAG, error, message, new Object[0]);
        }

        @Override
        public void pause() {
            Object result;
            MediaPlayer mediaPlayer = this.mediaPlayer;
            try {
                mediaPlayer.pause();
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Throwable error = exceptionOf(result);
            if (error != null) {
                logError(error, "pause media player failed");
            } else if (!(result instanceof Result.Failure)) {
                this.paused = true;
            }
        }

        @Override
        public void setEarSpeaker(boolean earSpeaker) {
            // The MediaPlayer is paused while the audio mode changes and started again afterwards,
            // continuing from the same position.
            pause();
            super.setEarSpeaker(earSpeaker);
            resume();
        }

        @Override
        public boolean setDataSource(@NotNull String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            // A failure is logged together with the url and returns false, which ends startPlay's
            // chain before prepare.
            return invokeMediaPlayer("setDataSource failed with: " + url, new MMAudioMessagePlayer$AudioMediaPlayer$setDataSource$1(url));
        }

        @Override
        @NotNull
        public String getPlayerName() {
            return "AudioMediaPlayer";
        }

        @Override
        public void reset(@NotNull MMMessageItem message) {
            Intrinsics.checkNotNullParameter(message, "message");
            // Stops the MediaPlayer if it is playing and resets it so that a new source can be
            // set; a failure is only logged.
            invokeMediaPlayer("reset media player failed", MMAudioMessagePlayer$AudioMediaPlayer$setup$1.INSTANCE);
        }

        @Override
        public boolean isPaused() {
            return this.paused;
        }

        @Override
        public boolean prepareSource() {
            // prepare runs synchronously on the calling thread; a false result stops startPlay
            // before start is tried.
            return invokeMediaPlayer("prepare media player failed", MMAudioMessagePlayer$AudioMediaPlayer$prepare$1.INSTANCE);
        }

        @Override
        public boolean start() {
            Object result;
            MediaPlayer mediaPlayer = this.mediaPlayer;
            try {
                mediaPlayer.start();
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Throwable error = exceptionOf(result);
            boolean started = false;
            // A successful MediaPlayer.start clears paused and calls BasePlayer.start, which sets
            // playing and reports the started state; a failure is logged and returns false.
            if (error != null) {
                logError(error, "start media player failed");
            } else {
                if (!(result instanceof Result.Failure)) {
                    this.paused = false;
                    super.start();
                }
                started = true;
            }
            return started;
        }

        @Override
        public void stop() {
            Object result;
            MediaPlayer mediaPlayer = this.mediaPlayer;
            try {
                mediaPlayer.stop();
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Throwable error = exceptionOf(result);
            if (error != null) {
                logError(error, "stop media player failed");
            } else if (!(result instanceof Result.Failure)) {
                this.paused = false;
            }
            // BasePlayer.stop runs even when MediaPlayer.stop throws, so playing is still cleared
            // and the stopped state is still reported.
            super.stop();
        }

        @Override
        public void resume() {
            Object result;
            MediaPlayer mediaPlayer = this.mediaPlayer;
            try {
                // resume calls MediaPlayer.start directly, without BasePlayer.start, so no started
                // state is reported and playing stays as it was.
                mediaPlayer.start();
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Throwable error = exceptionOf(result);
            if (error != null) {
                logError(error, "resume media player failed");
            } else if (!(result instanceof Result.Failure)) {
                this.paused = false;
            }
        }

        /**
         * Runs action on the MediaPlayer and turns any Throwable, including checked ones rethrown
         * by the function objects, into a log entry and false; true means nothing was thrown.
         */
        private final boolean invokeMediaPlayer(String message, Function1<? super MediaPlayer, Unit> action) {
            Object result;
            MediaPlayer mediaPlayer = this.mediaPlayer;
            try {
                action.invoke(mediaPlayer);
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Throwable error = exceptionOf(result);
            if (error == null) {
                return true;
            }
            logError(error, message);
            return false;
        }

        @Override
        public boolean onError(@Nullable MediaPlayer mediaPlayer, int what, int extra) {
            super.onPlaybackError(what, extra);
            // Returning false tells MediaPlayer the error was not handled, so it also calls
            // onCompletion, and a completion report follows the error.
            return false;
        }

        @Override
        public void release() {
            // A failure is only logged; BasePlayer's released flag is not changed by this call.
            invokeMediaPlayer("releae media player failed", MMAudioMessagePlayer$AudioMediaPlayer$release$1.INSTANCE);
        }

        @Override
        public void onCompletion(@Nullable MediaPlayer mediaPlayer) {
            super.onPlaybackCompleted();
        }

        /**
         * Runs action like invokeMediaPlayer and calls onSuccess only when nothing was thrown; an
         * exception is logged and returns false without calling onSuccess.
         */
        private final boolean invokeWithCallback(String message, Function1<? super MediaPlayer, Unit> action, Function0<Unit> onSuccess) {
            Object result;
            MediaPlayer mediaPlayer = this.mediaPlayer;
            try {
                result = action.invoke(mediaPlayer);
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Throwable error = exceptionOf(result);
            if (error != null) {
                logError(error, message);
                return false;
            } else if (!(result instanceof Result.Failure)) {
                onSuccess.invoke();
                return true;
            } else {
                return true;
            }
        }
    }

    /**
     * An engine that plays through IMAudioSessionMgr instead of a MediaPlayer. Completion is
     * reported by a Handler timer set from the message's audioLength, not by the audio manager.
     */
    public static final class AudioV2Player extends BasePlayer {
        @NotNull
        private final Handler handler;
        /**
         * Set by reset; when it is 0 or less, start posts no completion timer.
         */
        private long durationMs;

        /**
         * The last path given to setDataSource; start returns false while it is null.
         */
        @Nullable
        private String sourceUrl;

        @NotNull
        private final Runnable stopRunnable;

        public static final int $stable = 8;

        public AudioV2Player(@NotNull Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
            // Looper.myLooper is null on a thread without a looper, so construction fails there;
            // the completion timer runs on the constructing thread's looper.
            Looper myLooper = Looper.myLooper();
            Intrinsics.checkNotNull(myLooper);
            this.handler = new Handler(myLooper);
            // Reports completion once the message's duration has elapsed.
            this.stopRunnable = () -> completeAfterDuration(this);
        }

        private static final void completeAfterDuration(AudioV2Player audioV2Player) {
            Intrinsics.checkNotNullParameter(audioV2Player, "this$0");
            audioV2Player.onPlaybackCompleted();
        }

        @Override
        public void setEarSpeaker(boolean earSpeaker) {
            // The loudspeaker status is the inverse of earSpeaker, and it is set before BasePlayer
            // switches the audio mode.
            IMAudioSessionMgr.getInstance().setLoudspeakerStatus(!earSpeaker);
            super.setEarSpeaker(earSpeaker);
        }

        @Override
        public boolean setDataSource(@NotNull String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.sourceUrl = url;
            // prepared holds the headset state stored by getOrCreatePlayer: with a headset on, the
            // loudspeaker is turned off, otherwise it is turned on. This method always returns
            // true.
            if (isPrepared()) {
                IMAudioSessionMgr.getInstance().setLoudspeakerStatus(false);
            } else {
                IMAudioSessionMgr.getInstance().setLoudspeakerStatus(true);
            }
            return true;
        }

        @Override
        @NotNull
        public String getPlayerName() {
            return "AudioV2Player";
        }

        @Override
        public void reset(@NotNull MMMessageItem message) {
            Intrinsics.checkNotNullParameter(message, "message");
            // audioLength is taken as seconds; for example, 7 gives a 7000 ms completion timer.
            this.durationMs = message.audioLength * 1000L;
        }

        @Override
        public boolean start() {
            String url = this.sourceUrl;
            // With no source nothing plays, and false ends startPlay's chain.
            if (url == null) {
                return false;
            }
            IMAudioSessionMgr.getInstance().playVoice(url);
            if (this.durationMs > 0) {
                // Any earlier timer is removed first, so each start leads to at most one
                // completion report.
                this.handler.removeCallbacks(this.stopRunnable);
                this.handler.postDelayed(this.stopRunnable, this.durationMs);
            }
            // BasePlayer.start sets playing, reports the started state and returns true.
            return super.start();
        }

        @Override
        public void stop() {
            IMAudioSessionMgr.getInstance().stopPlaySoundFile();
            // Cancelling the timer keeps an explicit stop from being followed by a completion
            // report.
            this.handler.removeCallbacks(this.stopRunnable);
            super.stop();
        }
    }

    /**
     * Holds the state and the state reporting shared by both engines. start and stop set or clear
     * playing and notify the listener, completion and error clear playing and notify it, and
     * getOrCreatePlayer sets the prepared and released flags from outside. The default pause,
     * resume, prepareSource and release do nothing or report success.
     */
    public static abstract class BasePlayer {

        @NotNull
        private final Context context;

        /**
         * The item passed to every listener callback; getOrCreatePlayer sets it before reset.
         */
        @Nullable
        private MMMessageItem currentItem;
        private boolean playing;
        /**
         * Set by getOrCreatePlayer from the headset state, not by any prepare call.
         */
        private boolean prepared;
        /**
         * True only on the request that created this player; startPlaybackFromPlayer raises the
         * volume only in that case.
         */
        private boolean released;

        @Nullable
        private StateChangeListener stateChangeListener;

        public static final int $stable = 8;

        public BasePlayer(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public boolean isPaused() {
            return false;
        }

        public void pause() {
        }

        public boolean prepareSource() {
            return true;
        }

        public void release() {
        }

        public void setEarSpeaker(boolean earSpeaker) {
            Object result;
            Object systemService = this.context.getSystemService("audio");
            AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
            if (audioManager != null) {
                try {
                    if (earSpeaker) {
                        // Mode 2 is AudioManager.MODE_IN_CALL and mode 0 is MODE_NORMAL.
                        audioManager.setMode(2);
                    } else {
                        audioManager.setMode(0);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                Throwable error = exceptionOf(result);
                if (error != null) {
                    ZMLog.e(MMAudioMessagePlayer.TAG, error, "setAudioMode failed", new Object[0]);
                }
                // The new mode is logged only when setMode did not throw.
                if (!(result instanceof Result.Failure)) {
                    ZMLog.w(MMAudioMessagePlayer.TAG, ConcatUtil.concat("setAudioMode(earSpeaker): ", earSpeaker), new Object[0]);
                }
            }
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        @Nullable
        public final MMMessageItem getCurrentItem() {
            return this.currentItem;
        }

        @NotNull
        public abstract String getPlayerName();

        @Nullable
        public final StateChangeListener getStateChangeListener() {
            return this.stateChangeListener;
        }

        public final boolean isPlayingNow() {
            return this.playing;
        }

        public final boolean isPrepared() {
            return this.prepared;
        }

        public final boolean isReleased() {
            return this.released;
        }

        public void onPlaybackCompleted() {
            // Only the flag is cleared; the engine itself is neither stopped nor released here.
            this.playing = false;
            StateChangeListener listener = this.stateChangeListener;
            if (listener != null) {
                listener.onPlayerCompleted(this, this.currentItem);
            }
        }

        public void onPlaybackError(int what, int extra) {
            this.playing = false;
            StateChangeListener listener = this.stateChangeListener;
            if (listener != null) {
                listener.onPlayerErrorWithCode(this, this.currentItem, what, extra);
            }
        }

        public abstract void reset(@NotNull MMMessageItem message);

        public void resume() {
        }

        public final void setCurrentItem(@Nullable MMMessageItem item) {
            this.currentItem = item;
        }

        public abstract boolean setDataSource(@NotNull String url);

        public final void setOnStateChangeListener(@Nullable StateChangeListener listener) {
            this.stateChangeListener = listener;
        }

        public final void setPrepared(boolean prepared) {
            this.prepared = prepared;
        }

        public final void setReleased(boolean released) {
            this.released = released;
        }

        /**
         * Subclasses call this after their own start step; it always returns true.
         */
        public boolean start() {
            this.playing = true;
            StateChangeListener listener = this.stateChangeListener;
            if (listener != null) {
                listener.onPlayerStartedState(this, this.currentItem);
            }
            return true;
        }

        public void stop() {
            this.playing = false;
            StateChangeListener listener = this.stateChangeListener;
            if (listener != null) {
                listener.onPlayerStoppedState(this, this.currentItem);
            }
        }
    }

    /**
     * Returns the current player or builds one chosen by message type, then readies it for item:
     * it marks whether the player is new, stores the headset state as prepared, sets the current
     * item and resets it.
     */
    private final BasePlayer getOrCreatePlayer(MMMessageItem item) {
        boolean created;
        if (this.player == null) {
            // Types 56 and 57 get AudioV2Player and all others AudioMediaPlayer; an existing
            // player is reused whatever its type, and isPlayerAllowed lets callers check whether
            // the types match.
            BasePlayer newPlayer = isAudioMessageType(item.messageType) ? new AudioV2Player(this.context) : new AudioMediaPlayer(this.context);
            // The stopped state leads to onPlayerPreparedFor, which drops this player; completion
            // and errors only notify.
            newPlayer.setOnStateChangeListener(new StateChangeListener() {
                @Override
                public void onPlayerCompleted(@NotNull BasePlayer basePlayer, @Nullable MMMessageItem playerItem) {
                    Intrinsics.checkNotNullParameter(basePlayer, "player");
                    if (playerItem != null) {
                        MMAudioMessagePlayer.this.notifyPlaybackStopped(playerItem);
                    }
                }

                @Override
                public void onPlayerErrorWithCode(@NotNull BasePlayer basePlayer, @Nullable MMMessageItem playerItem, int what, int extra) {
                    Intrinsics.checkNotNullParameter(basePlayer, "player");
                    if (playerItem != null) {
                        MMAudioMessagePlayer.this.notifyPlaybackError(playerItem, what, extra);
                    }
                }

                @Override
                public void onPlayerStartedState(@NotNull BasePlayer basePlayer, @Nullable MMMessageItem playerItem) {
                    Intrinsics.checkNotNullParameter(basePlayer, "player");
                    if (playerItem != null) {
                        MMAudioMessagePlayer.this.startPlaybackFromPlayer(basePlayer, playerItem);
                    }
                }

                @Override
                public void onPlayerStoppedState(@NotNull BasePlayer basePlayer, @Nullable MMMessageItem playerItem) {
                    Intrinsics.checkNotNullParameter(basePlayer, "player");
                    if (playerItem != null) {
                        MMAudioMessagePlayer.this.onPlayerPreparedFor(playerItem);
                    }
                }
            });
            PlayerListener playerListener = this.listener;
            if (playerListener != null) {
                playerListener.onPlayFailed(item, newPlayer.getPlayerName());
            }
            this.player = newPlayer;
            created = true;
        } else {
            created = false;
        }
        BasePlayer basePlayer = this.player;
        if (basePlayer != null) {
            // For example, the first request gets released true, while a reused player gets false,
            // so its volume is not raised again.
            basePlayer.setReleased(created);
            // AudioV2Player.setDataSource reads this value to choose between the loudspeaker and
            // the earpiece.
            basePlayer.setPrepared(isHeadsetConnected());
            basePlayer.setCurrentItem(item);
            // reset runs after the current item is set, on new and reused players alike.
            basePlayer.reset(item);
        }
        PlayerListener playerListener2 = this.listener;
        if (playerListener2 != null) {
            playerListener2.onPlayRequested(item);
        }
        BasePlayer basePlayer2 = this.player;
        Intrinsics.checkNotNull(basePlayer2);
        return basePlayer2;
    }

    private final void onPlayerPreparedFor(MMMessageItem item) {
        // Clearing the reference makes the next getOrCreatePlayer build a new engine; the
        // proximity listener and any volume raise are undone with it.
        this.player = null;
        stopMonitorProximity();
        restoreVolume();
        PlayerListener playerListener = this.listener;
        if (playerListener != null) {
            playerListener.onPlayStarted(item);
        }
    }

    @SuppressLint({"MissingPermission"})
    private final boolean startPlay(MMMessageItem item) {
        String path = item.localFilePath;
        if (path == null) {
            return false;
        }
        ZMLog.i(TAG, "startPlay message: " + item.messageId + ", type: " + item.messageType + ", path: " + path, new Object[0]);
        // A path that does not exist returns false without creating a player or calling the
        // listener.
        if (!FileUtil2.exists(path)) {
            return false;
        }
        // The player is obtained, and onPlayRequested is sent, before the data source is tried.
        BasePlayer orCreatePlayer = getOrCreatePlayer(item);
        boolean started = orCreatePlayer.setDataSource(path) && orCreatePlayer.prepareSource() && orCreatePlayer.start();
        if (!started) {
            ZMLog.w(TAG, StringUtil.build(LogStringBuilder.create("startPlay message "), item.messageId, " failed, release player now"), new Object[0]);
            stopPlayer(true);
        }
        return started;
    }

    @SuppressLint({"MissingPermission"})
    private final boolean isHeadsetConnected() {
        // Either a Bluetooth headset or a wired one counts.
        return HeadsetUtil.getInstance().isBluetoothHeadsetOn() || HeadsetUtil.getInstance().isWiredHeadsetOn();
    }

    // Message types 56 and 57 are played with AudioV2Player.
    private final boolean isAudioMessageType(int type) {
        return type == 57 || type == 56;
    }

    private final boolean isVoiceMessageType(int type) {
        // Type 56 is also an audio type, so such messages both use AudioV2Player and go through
        // the state check in downloadAndPlay.
        return type == 3 || type == 56;
    }

    public static final Companion Companion = new Companion(null);

    private final void restoreVolume() {
        Object result;
        // Acts only after adjustStreamVolume raised the volume; the record is cleared afterwards
        // even when no AudioManager is found or the restore throws.
        if (this.volumeAdjusted && this.originalVolume >= 0) {
            Object systemService = this.context.getSystemService("audio");
            AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
            if (audioManager != null) {
                try {
                    // Only restore when the user has not changed the volume in the meantime.
                    if (audioManager.getStreamVolume(3) == this.adjustedVolume) {
                        // For example, a volume raised from 5 to 12 returns to 5, but one the user
                        // moved to 10 stays at 10.
                        audioManager.setStreamVolume(3, this.originalVolume, 0);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                Throwable error = exceptionOf(result);
                if (error != null) {
                    ZMLog.e(TAG, error, "restoreVolume failed", new Object[0]);
                }
            }
            this.volumeAdjusted = false;
            this.originalVolume = -1;
            this.adjustedVolume = -1;
        }
    }

    private final void setSpeakerOn(boolean earSpeaker) {
        BasePlayer basePlayer = this.player;
        // Nothing happens when there is no player or when it is not marked playing, so after
        // completion the sensor no longer changes the route.
        if (basePlayer != null && basePlayer.isPlayingNow()) {
            basePlayer.setEarSpeaker(earSpeaker);
        }
    }

    /**
     * From Android N onward, registers a proximity listener that routes audio to the earpiece when
     * something is near and back to the speaker when it is not; on older versions it does nothing.
     */
    private final void startMonitorProximity() {
        if (ZmOsUtils.isAtLeastN()) {
            if (this.sensorCallback == null) {
                this.sensorCallback = new SensorEventCallback() {
                    @Override
                    public void onSensorChanged(@Nullable SensorEvent event) {
                        Float distance;
                        Sensor sensor;
                        boolean near = false;
                        // Sensor type 8 is Sensor.TYPE_PROXIMITY; events from other sensors are
                        // ignored.
                        if (event == null || (sensor = event.sensor) == null || sensor.getType() != 8) {
                            return;
                        }
                        // With a headset on, the audio route is left alone.
                        if (MMAudioMessagePlayer.this.isHeadsetConnected()) {
                            return;
                        }
                        float[] values = event.values;
                        Intrinsics.checkNotNullExpressionValue(values, "event.values");
                        // Guards against an empty values array; only values[0], the distance, is
                        // read.
                        if (values.length - 1 >= 0) {
                            distance = Float.valueOf(values[0]);
                        } else {
                            distance = null;
                        }
                        if (distance != null) {
                            float floatValue = distance.floatValue();
                            float maximumRange = event.sensor.getMaximumRange();
                            ZMLog.w(MMAudioMessagePlayer.TAG, "onSensorChanged, distance=%.2f, maxRange=%.2f", Float.valueOf(floatValue), Float.valueOf(maximumRange));
                            // A maximum range whose integer part is above 3 counts near as 3.0 or
                            // less: with range 5, a reading of 2.5 is near and 5.0 is far. A range
                            // such as 3.9 truncates to 3 and uses the rule below.
                            if (((int) maximumRange) > 3) {
                                MMAudioMessagePlayer audioMessagePlayer = MMAudioMessagePlayer.this;
                                if (floatValue <= 3.0f) {
                                    near = true;
                                }
                                audioMessagePlayer.setSpeakerOn(near);
                                return;
                            }
                            MMAudioMessagePlayer audioMessagePlayer2 = MMAudioMessagePlayer.this;
                            // For smaller ranges, any reading below the maximum counts as near.
                            if (floatValue < event.sensor.getMaximumRange()) {
                                near = true;
                            }
                            audioMessagePlayer2.setSpeakerOn(near);
                        }
                    }
                };
            }
            try {
                Object systemService = this.context.getSystemService("sensor");
                SensorEventCallback sensorEventCallback = null;
                SensorManager sensorManager = systemService instanceof SensorManager ? (SensorManager) systemService : null;
                if (sensorManager != null) {
                    // A device with no proximity sensor returns null here, and then nothing is
                    // registered.
                    Sensor defaultSensor = sensorManager.getDefaultSensor(8);
                    if (defaultSensor != null) {
                        Object obj = this.sensorCallback;
                        if (obj instanceof SensorEventCallback) {
                            sensorEventCallback = (SensorEventCallback) obj;
                        }
                        if (sensorEventCallback != null) {
                            // Delay 3 is SensorManager.SENSOR_DELAY_NORMAL.
                            sensorManager.registerListener(sensorEventCallback, defaultSensor, 3);
                        }
                    }
                }
            } catch (Exception e) {
                ZMLog.e(TAG, e, "startMonitorProximity failed", new Object[0]);
            }
        }
    }

    /**
     * Unregisters the shared callback from every sensor; the callback object is kept for the next
     * start.
     */
    private final void stopMonitorProximity() {
        if (ZmOsUtils.isAtLeastN()) {
            Object obj = this.sensorCallback;
            SensorManager sensorManager = null;
            if (!(obj instanceof SensorEventCallback)) {
                obj = null;
            }
            SensorEventCallback sensorEventCallback = (SensorEventCallback) obj;
            if (sensorEventCallback != null) {
                try {
                    Object systemService = this.context.getSystemService("sensor");
                    if (systemService instanceof SensorManager) {
                        sensorManager = (SensorManager) systemService;
                    }
                    if (sensorManager != null) {
                        sensorManager.unregisterListener(sensorEventCallback);
                    }
                } catch (Exception e) {
                    ZMLog.e(TAG, e, "stopMonitorProximity failed", new Object[0]);
                }
            }
        }
    }

    /**
     * Handles the started state: it raises the volume only for a newly created player, starts
     * proximity monitoring and tells the listener that playback is starting.
     */
    private final void startPlaybackFromPlayer(BasePlayer basePlayer, MMMessageItem item) {
        if (basePlayer.isReleased()) {
            adjustStreamVolume();
        }
        startMonitorProximity();
        PlayerListener playerListener = this.listener;
        if (playerListener != null) {
            playerListener.onPlayStarting(item);
        }
    }

    /**
     * Handles completion: monitoring stops, but the player reference and any volume raise are
     * kept.
     */
    private final void notifyPlaybackStopped(MMMessageItem item) {
        stopMonitorProximity();
        PlayerListener playerListener = this.listener;
        if (playerListener != null) {
            playerListener.onPlayStopped(item);
        }
    }

    /**
     * An error only reaches the listener; with AudioMediaPlayer, a completion report follows
     * because onError returns false.
     */
    private final void notifyPlaybackError(MMMessageItem item, int what, int extra) {
        PlayerListener playerListener = this.listener;
        if (playerListener != null) {
            playerListener.onPlayError(item, what, extra);
        }
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    @Nullable
    public final PlayerListener getListener() {
        return this.listener;
    }

    @NotNull
    public final MMAudioDownloader getDownloader() {
        return this.downloader;
    }

    @NotNull
    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * False when there is no player; otherwise the playing flag, which AudioMediaPlayer.pause
     * leaves set.
     */
    public final boolean isPlaying() {
        BasePlayer basePlayer = this.player;
        if (basePlayer != null) {
            return basePlayer.isPlayingNow();
        }
        return false;
    }

    /**
     * With no player any type is allowed; otherwise AudioV2Player accepts only types 56 and 57 and
     * AudioMediaPlayer every other type. For example, type 3 with an AudioV2Player gives false.
     */
    public final boolean isPlayerAllowed(int type) {
        BasePlayer basePlayer = this.player;
        if (basePlayer == null) {
            return true;
        }
        boolean isAudioMessageType = isAudioMessageType(type);
        if (basePlayer instanceof AudioV2Player) {
            return isAudioMessageType;
        }
        if (basePlayer instanceof AudioMediaPlayer) {
            return !isAudioMessageType;
        }
        throw new IllegalStateException("Unknown player type: " + basePlayer);
    }

    public final void playItem(@NotNull MMMessageItem message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Only a player that is playing is stopped first, and it is released. A completed
        // player stays and is reused.
        if (isPlaying()) {
            stopPlayer(true);
        }
        // playMessage may play at once, start a download, or do nothing when the message or its
        // path cannot be found.
        playMessage(message);
    }

    public final void setListener(@Nullable PlayerListener playerListener) {
        this.listener = playerListener;
    }

    /**
     * Stops the current player, which reports the stopped state and, when it has an item, drops
     * the reference; with release true it also frees the engine. Without a player the call has no
     * effect.
     */
    public final void stopPlayer(boolean release) {
        BasePlayer basePlayer = this.player;
        if (basePlayer != null) {
            StringBuilder builder = LogStringBuilder.create("stop play message: ");
            MMMessageItem currentItem = basePlayer.getCurrentItem();
            String messageId = null;
            if (currentItem != null) {
                messageId = currentItem.messageId;
            }
            builder.append(messageId);
            builder.append(", release: ");
            builder.append(release);
            ZMLog.i(TAG, builder.toString(), new Object[0]);
            basePlayer.stop();
            // The local reference is used because the stop above may already have set this.player
            // to null.
            if (release) {
                basePlayer.release();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
