/*
 * Tells whether a headset is among the audio outputs the system lists right now, asking again on
 * each call through the context held by ZmBaseApplication. Both checks go through hasOutput, which
 * is true as soon as any output device has one of the given types.
 */
package us.zoom.libtools.receiver;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import us.zoom.libtools.ZmBaseApplication;

/** Whether a headset is plugged in or connected over Bluetooth, as the audio service lists its outputs. */
public class HeadsetUtil {
    private static final HeadsetUtil instance = new HeadsetUtil();

    public static HeadsetUtil getInstance() {
        return instance;
    }

    private boolean hasOutput(int... types) {
        Context context = ZmBaseApplication.getAppContext();
        // Before the application's onCreate has run there is no context, and the answer is false.
        AudioManager audioManager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            for (int type : types) {
                if (device.getType() == type) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isBluetoothHeadsetOn() {
        // A2DP carries media audio and SCO carries call audio; either one counts as a Bluetooth
        // headset.
        return hasOutput(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLUETOOTH_SCO);
    }

    public boolean isWiredHeadsetOn() {
        return hasOutput(AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES);
    }
}
