/*
 * Shows a voice message in two modes: recording, with a live waveform, and preview, where a play
 * button plays the file while a one-second ticker advances the time and the progress bar. Callers
 * feed waveform levels and seconds while recording, then call setVoiceSource to switch to preview,
 * and resetView to go back. Playback goes through the IM audio session manager or a local
 * MediaPlayer, picked by VoiceRecorder.isAudioV2InMsg() at each step. While playing, the view
 * listens to the proximity sensor to move sound to the earpiece when no headset is connected.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrozo.videobox.ptapp.mm.IMAudioSessionMgr;
import com.belrozo.videobox.ptapp.mm.VoiceRecorder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.receiver.HeadsetUtil;
import us.zoom.proguard.DensityUtils;
import us.zoom.proguard.DeviceHelper;
import us.zoom.proguard.JidUtils;
import us.zoom.proguard.LogStringBuilder;
import us.zoom.proguard.ConfStateHolder;
import us.zoom.proguard.TimeFormatUtils;
import us.zoom.videomeetings.R;

/**
 * IM语音消息的本地录制与播放视图
 */
public class VoiceTalkRecordView extends LinearLayout
		implements View.OnClickListener, SensorEventListener {
	private static final String TAG = "VoiceTalkRecordView";

	private ImageButton playButton;
	private TextView chronometer;
	//语音录制的音量大小
	private VoiceTalkRecordProgressBar waveBar;
	//语音文件播放进度条
	private ProgressBar playProgressBar;


	/**
	 * Ticker end and progress bar max; the ticker adds one per 1000 ms, so this is read as
	 * seconds. Zero blocks playback.
	 */
	private long voiceTime;// 语音的播放时间
	private String voicePath;// 语音文件的路径

	private final String placeholderTime  = "0:00";

	/**
	 * Used only when isAudioV2InMsg() is false; null when no local playback is active, and cleared
	 * by completion, a failed start or stopPlayback.
	 */
	private MediaPlayer mediaPlayer;

	/**
	 * Count drawn by the ticker; reset to 0 on each play.
	 */
	private int elapsedSeconds;

	/**
	 * Ticker of the current play, kept so the next play and stopPlayback can remove its pending
	 * posts.
	 */
	private Runnable progressRunnable;

	/**
	 * Bound to the looper of the thread that constructs the view, so ticks run on that thread.
	 */
	private final Handler handler = new Handler();

	/**
	 * Every constructor goes through initView, which ends in resetView, so a new view starts in
	 * recording mode.
	 */
	public VoiceTalkRecordView(Context context) {
		super(context);
		initView();
	}

	public VoiceTalkRecordView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}


	public VoiceTalkRecordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}


	//初始化view
	private void initView() {
		// Inflating into this attaches the layout's children here, so the findViewById calls below
		// find them.
		inflate(getContext(), R.layout.zm_mm_voice_talk_record_view, this);
		playButton = findViewById(R.id.play_img);
		chronometer = findViewById(R.id.chronometer);
		waveBar = findViewById(R.id.processBar);
		playProgressBar = findViewById(R.id.play_progress_bar);
		chronometer.setText(placeholderTime);
		// Setting a listener makes the time clickable, so taps on it are taken and do nothing.
		chronometer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		Context context = ZmBaseApplication.getAppContext();
		if (waveBar != null) {
			// Wave line height is 8 dp on tablets and 4 dp otherwise, converted to pixels for this
			// device.
			float h;
			if (DeviceHelper.isTablet(context)) {
				h = 8.0F;
			} else {
				h = 4.0F;
			}
			waveBar.setWaveLineHeight(DensityUtils.dpToPx(context, h));
		}
		if (playButton != null) {
			if (DeviceHelper.isTablet(context)) {
				playButton.setImageResource(
						R.drawable.ic_voice_talk_play_tablet);
			} else {
				playButton.setImageResource(R.drawable.ic_voice_talk_play);
			}

			playButton.setOnClickListener(this);
		}
		resetView();
	}

	/**
	 * 播放语音文件这个文件
	 *
	 * @param filePath 语音文件的路径
	 */
	private void playVoiceFile(String filePath) {
		// With no wired or Bluetooth headset the loudspeaker is turned on; with one, it is turned
		// off so the headset gets the sound.
		if (!HeadsetUtil.getInstance().isBluetoothHeadsetOn()
				&& !HeadsetUtil.getInstance().isWiredHeadsetOn()) {
			IMAudioSessionMgr.getInstance().setLoudspeakerStatus(true);
		} else {
			IMAudioSessionMgr.getInstance().setLoudspeakerStatus(false);
		}
		IMAudioSessionMgr.getInstance().playVoice(filePath);
	}


	/**
	 * 根据距离传感器切换听筒或扬声器
	 *
	 * @param b 是否切换到听筒
	 */
	private void routeAudioToEarSpeaker(boolean b) {
		ZMLog.i(TAG, "routeAudioToEarSpeaker, b=%b", b);

		Context context = getContext();
		if (context == null) {
			return;
		}
		// On the local-player path routing only happens while playing: the player is paused around
		// the mode change and resumed after, and isPlaying stays false if the pause failed so no
		// start follows.
		boolean isPlaying = false;
		if (!VoiceRecorder.isAudioV2InMsg()) {
			if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
				return;
			}
			try {
				isPlaying = true;
				mediaPlayer.pause();
			} catch (Exception e) {
				ZMLog.e(TAG, e, "routeAudioToEarSpeaker, pause media player exception");
				isPlaying = false;
			}
		}
		AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		if (!VoiceRecorder.isAudioV2InMsg()) {
			try {
				// true switches to MODE_IN_CALL and false back to MODE_NORMAL, each only when the
				// mode differs; a failure is logged and playback still resumes.
				if (b) {
					if (audioManager != null
							&& audioManager.getMode() != AudioManager.MODE_IN_CALL) {
						audioManager.setMode(AudioManager.MODE_IN_CALL);
					}
				} else {
					if (audioManager != null
							&& audioManager.getMode() != AudioManager.MODE_NORMAL) {
						audioManager.setMode(AudioManager.MODE_NORMAL);
					}
				}
			} catch (Exception e) {
				ZMLog.e(TAG, "SetAudioMode got an exception, catched-->");
				ZMLog.e(TAG, e.getMessage());
			}
		} else {
			// On the session-manager path no pause is needed; the loudspeaker is just the opposite
			// of b.
			IMAudioSessionMgr.getInstance().setLoudspeakerStatus(!b);
		}
		if (!VoiceRecorder.isAudioV2InMsg()) {
			if (isPlaying) {
				try {
					mediaPlayer.start();
				} catch (Exception e) {
					ZMLog.e(TAG, e, "routeAudioToEarSpeaker, resume media player exception");
				}
			}
		}
	}

	/**
	 * 使用MediaPlayer播放语音文件
	 */
	private void playAudioMessage() {
		try {
			// Listener is set before preparing so completion re-enables the button and unregisters
			// the sensor.
			mediaPlayer = new MediaPlayer();
			mediaPlayer
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer player) {
							ZMLog.d(TAG, "onCompletion");
							try {
								if (playButton != null) {
									playButton.setClickable(true);
								}
								player.stop();
								player.release();
							} catch (Exception e) {
								ZMLog.e(TAG, e,
										"OnCompletionListener.onCompletion exception");
							} finally {
								// Clearing the player in finally means stopPlayback sees none,
								// even when stop or release throws. The ticker stays referenced,
								// so its last tick still shows and the next play cancels it.
								mediaPlayer = null;
								stopMonitorProximity();
							}
						}
					});
			// The stream closes once setDataSource returns, which the player allows for a file
			// descriptor.
			try (FileInputStream fis = new FileInputStream(voicePath)) {
				FileDescriptor fd = fis.getFD();
				mediaPlayer.setDataSource(fd);
			}
			// Prepare runs synchronously; duration is in milliseconds and logged in whole seconds,
			// so 4500 logs 4.
			mediaPlayer.prepare();
			//播放时长
			int duration = mediaPlayer.getDuration();
			ZMLog.d(TAG, "duration: " + duration / 1000);
			mediaPlayer.start();
		} catch (Exception e) {
			ZMLog.e(TAG, e,
					"playAudioMessage exception, audioFile=%s",
					voicePath);
			if (mediaPlayer != null) {
				try {
					mediaPlayer.release();
				} catch (Exception ex) {
					ZMLog.e(TAG, ex, "playAudioMessage, release media player exception");
				}
				mediaPlayer = null;
			}
			stopMonitorProximity();
		}
	}


	/**
	 * 播放本地的语音,添加进度条显示
	 */
	private void playVoiceMessage() {
		// Returns without touching the UI when there is no path or the length is zero.
		if (JidUtils.isEmptyOrNull(voicePath) || voiceTime == 0) {
			//没有播放的语音
			return;
		}
		ZMLog.d(TAG, LogStringBuilder.create("playVoice: mVoiceTime :").append(voiceTime)
				.append(" ; mVoicePath :").append(voicePath).toString());
		// Removes pending ticks of an earlier play so two tickers never post together, then
		// restarts the count.
		handler.removeCallbacks(progressRunnable);
		elapsedSeconds = 0;
		progressRunnable = new Runnable() {
			@Override
			public void run() {
				// Each tick shows the count, sets the bar and advances it, then reposts after 1000
				// ms. For voiceTime 3 it shows 0, 1, 2, 3 at 0 to 3 s and the tick at 4 s ends, so
				// the bar reaches its max of 3.
				if (elapsedSeconds > voiceTime) {
					stopMonitorProximity();
					// Only the session-manager path re-enables the button here; the local path
					// does it in its completion listener.
					if (playButton != null && VoiceRecorder.isAudioV2InMsg()) {
						playButton.setClickable(true);
					}
					return;
				}
				if (chronometer != null) {
					chronometer.setText(TimeFormatUtils.formatDuration(elapsedSeconds));
				}
				if (playProgressBar != null) {
					playProgressBar.setProgress(elapsedSeconds++);
				}
				handler.postDelayed(this, 1000);
			}
		};
		// Monitoring starts before either playback path; the ticker's end, completion and a failed
		// local start unregister it.
		startMonitorProximity();
		if (VoiceRecorder.isAudioV2InMsg()) {
			playVoiceFile(voicePath);
		} else {
			playAudioMessage();
		}
		// First tick runs at once, setting the bar to 0, so the full bar from setVoiceSource
		// restarts from empty.
		progressRunnable.run();

		if (playButton != null) {
			//播放期间禁止再次点击播放按钮
			playButton.setClickable(false);
		}
	}


	/**
	 * 启动距离传感器监听
	 */
	private void startMonitorProximity() {
		try {
			Context context = getContext();
			if (context == null) {
				return;
			}
			SensorManager sm = (SensorManager) context
					.getSystemService(Context.SENSOR_SERVICE);
			if (sm == null) {
				return;
			}
			// 看此设备是否有距离传感器
			Sensor proxSensor = sm.getDefaultSensor(Sensor.TYPE_PROXIMITY);
			if (proxSensor == null) {
				return;
			}
			//有传感器
			sm.registerListener(this, proxSensor,
					SensorManager.SENSOR_DELAY_NORMAL);
		} catch (Exception e) {
			ZMLog.e(TAG, e, "startMonitorProximity exception");
		}
	}

	/**
	 * 终止检测距离传感器
	 */
	public void stopMonitorProximity() {
		try {
			Context context = getContext();
			if (context == null) {
				return;
			}
			SensorManager sm = (SensorManager) context
					.getSystemService(Context.SENSOR_SERVICE);
			if (sm != null) {
				sm.unregisterListener(this);
			}
		} catch (Exception e) {
			ZMLog.e(TAG, e, "stopMonitorProximity exception");
		}
	}

	/**
	 * 停止播放语音的过程
	 */
	public void stopPlayback() {
		//如果当前是会议在运行中
		if (ConfStateHolder.getInstance().isInConf()) {
			// in meeting
			return;
		}
		// During a meeting nothing is stopped, not even the ticker or sensor. Otherwise the
		// session player is stopped only while it plays, and in every other case the local-player
		// branch runs.
		if (VoiceRecorder.isAudioV2InMsg() &&
				IMAudioSessionMgr.getInstance().isInPlayingVoice()) {
			IMAudioSessionMgr.getInstance().stopPlaySoundFile();
		} else {
			// Even with no local player a ticker or sensor registration may remain, so the early
			// return clears both.
			if (mediaPlayer == null) {
				stopMonitorProximity();
				handler.removeCallbacks(progressRunnable);
				return;
			}
			try {
				mediaPlayer.stop();
				mediaPlayer.release();
			} catch (Exception e) {
				ZMLog.e(TAG, e, "stopPlayAudioMessage exception");
			}
			// Cleared even when stop or release throws.
			mediaPlayer = null;
		}
		stopMonitorProximity();
		handler.removeCallbacks(progressRunnable);
	}

	/**
	 * 设置波形声音高度
	 *
	 * @param wave 波形高度
	 */
	public void setWaveProgress(int wave) {
		// Forwards one level to the waveform shown in recording mode.
		waveBar.updateWave(wave);
	}

	/**
	 * 显示时长
	 *
	 * @param second 秒数
	 */
	public void showTime(long second) {
		// Same formatter as the ticker, so recording and playback times look alike.
		String time = TimeFormatUtils.formatDuration(second);
		chronometer.setText(time);
	}

	/**
	 * 初始化语音数据
	 *
	 * @param voiceTime 语音时长
	 * @param path      语音本地路径
	 */
	public void setVoiceSource(long voiceTime, String path) {
		// An empty or null path keeps the previous source and the current mode.
		if (JidUtils.isEmptyOrNull(path)) {
			return;
		}
		this.voicePath = path;
		this.voiceTime = voiceTime;
		// 关闭录音声音波动效果
		if (waveBar != null) {
			waveBar.resetWave();
			waveBar.setVisibility(GONE);
		}
		if (playButton != null) {
			playButton.setVisibility(VISIBLE);
		}
		//预览操作
		if (playProgressBar != null) {
			// Max and progress both equal the length so the preview shows a full bar before play;
			// the int cast keeps only the low 32 bits of larger values.
			playProgressBar.setMax((int) this.voiceTime);
			playProgressBar.setProgress((int) this.voiceTime);
			playProgressBar.setVisibility(VISIBLE);
		}
	}

	/**
	 * 重设view的界面
	 */
	public void resetView() {
		// Playback is stopped first, then recording mode is restored: waveform shown, play button
		// enabled but hidden, progress bar emptied and hidden.
		stopPlayback();
		if (chronometer != null) {
			chronometer.setText(placeholderTime);
		}
		if (waveBar != null) {
			waveBar.resetWave();
			waveBar.setVisibility(VISIBLE);
		}
		if (playButton != null) {
			playButton.setClickable(true);
			playButton.setVisibility(GONE);
		}
		if (playProgressBar != null) {
			playProgressBar.setProgress(0);
			playProgressBar.setVisibility(GONE);
		}
	}

	/**
	 * 清除波形图
	 */
	public void clearWaveform() {
		waveBar.clearWave();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Ignores events that are not proximity readings or carry no value.
		if (event == null || event.sensor == null
				|| event.sensor.getType() != Sensor.TYPE_PROXIMITY
				|| event.values == null || event.values.length <= 0) {
			return;
		}
		// With a headset connected the route is left as it is.
		if (HeadsetUtil.getInstance().isBluetoothHeadsetOn()
				|| HeadsetUtil.getInstance().isWiredHeadsetOn()) {
			return;
		}
		// proximity type
		float max = event.sensor.getMaximumRange();
		ZMLog.i(TAG,
				"onSensorChanged, TYPE_PROXIMITY, event.values[0]=%.2f, maxRange=%.2f",
				event.values[0], max);
		// Max range is truncated before the test, so 3.9 counts as 3. Above 3, near means a
		// reading of 3 or less: max 5, reading 2 gives earpiece. Otherwise near means below the
		// max: max 1, reading 0 gives earpiece, reading 1 does not.
		int range = (int) max;
		boolean b;
		// 我们根据maxRange的值来决定distance值
		if (range > 3) {
			b = event.values[0] <= 3f;
		} else {
			b = event.values[0] < event.sensor.getMaximumRange();
		}
		routeAudioToEarSpeaker(b);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onClick(View v) {
		// Only the play button is handled here; the time view has its own listener.
		if (v == playButton) {
			playVoiceMessage();
		}
	}
}
