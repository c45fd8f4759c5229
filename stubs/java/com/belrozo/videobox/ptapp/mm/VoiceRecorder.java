/*
 * Stand-in for the messaging engine's voice recorder (native in the SDK): whether voice messages
 * play through the engine's audio session (the seed's audioV2InMsg) rather than a MediaPlayer.
 */
package com.belrozo.videobox.ptapp.mm;

public class VoiceRecorder {

    public static boolean isAudioV2InMsg() {
        return ZoomMessenger.getInstance().isAudioV2InMsg();
    }
}
