/*
 * Stand-in for the messaging engine's audio session (native in the SDK), which plays voice
 * messages through the meeting audio path: it records the file it is playing and the speaker
 * chosen, and plays nothing.
 */
package com.belrozo.videobox.ptapp.mm;

public class IMAudioSessionMgr {
    private static final IMAudioSessionMgr instance = new IMAudioSessionMgr();
    private String playingPath;
    private boolean loudspeaker;

    public static IMAudioSessionMgr getInstance() {
        return instance;
    }

    public boolean playVoice(String path) {
        playingPath = path;
        return true;
    }

    public void stopPlaySoundFile() {
        playingPath = null;
    }

    public boolean isInPlayingVoice() {
        return playingPath != null;
    }

    public String getPlayingPath() {
        return playingPath;
    }

    public void setLoudspeakerStatus(boolean on) {
        loudspeaker = on;
    }

    public boolean getLoudspeakerStatus() {
        return loudspeaker;
    }
}
