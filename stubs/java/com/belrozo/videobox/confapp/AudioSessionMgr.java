/*
 * Stand-in for the meeting SDK's native audio session of a meeting: records what it is told
 * (the meeting's audio stopped, the loudspeaker on), as there is no audio device here.
 */
package com.belrozo.videobox.confapp;

public class AudioSessionMgr {
    public boolean audioStopped;
    public boolean playoutStopped;
    public boolean loudSpeaker;

    public void stopAudio() {
        audioStopped = true;
    }

    public void stopPlayout() {
        playoutStopped = true;
    }

    public void setLoudSpeakerStatus(boolean on) {
        loudSpeaker = on;
    }
}
