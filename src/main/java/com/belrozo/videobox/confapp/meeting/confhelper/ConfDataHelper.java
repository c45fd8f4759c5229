/*
 * Keeps one process-wide instance whose plain fields are read and written through getters and
 * setters. The constructor runs clear(), so the first meeting starts from the same defaults that
 * clear() restores for later ones.
 */
package com.belrozo.videobox.confapp.meeting.confhelper;

/**
 * What the conference screen keeps for the meeting in progress across its views: the IdP banner's
 * mode, whether the self user waits in the waiting room, and the waiting-room video's place and
 * sound. A new meeting starts from clear().
 */
public class ConfDataHelper {
    private static final ConfDataHelper instance = new ConfDataHelper();

    private int idpVerifyPanelMode;
    private boolean waitingRoom;
    private float currentVolume;
    private boolean muted;
    /**
     * Together with playbackPosition and playWhenReady, this lets the waiting-room video pick up
     * where it was when its view is built again.
     */
    private int currentWindow;
    private long playbackPosition;
    private boolean playWhenReady;

    private ConfDataHelper() {
        clear();
    }

    public static ConfDataHelper getInstance() {
        return instance;
    }

    /**
     * The defaults are banner mode 0, not waiting, volume 1f, unmuted, window 0 at position 0, and
     * play when ready. The waiting-room video therefore starts from its beginning.
     */
    public void clear() {
        idpVerifyPanelMode = 0;
        waitingRoom = false;
        currentVolume = 1f;
        muted = false;
        currentWindow = 0;
        playbackPosition = 0L;
        playWhenReady = true;
    }

    public int getIdpVerifyPanelMode() {
        return idpVerifyPanelMode;
    }

    public void setIdpVerifyPanelMode(int mode) {
        idpVerifyPanelMode = mode;
    }

    /**
     * Returns the flag that setWaitingRoom last stored, or false after clear().
     */
    public boolean isWaingRoom() {
        return waitingRoom;
    }

    public void setWaitingRoom(boolean waitingRoom) {
        this.waitingRoom = waitingRoom;
    }

    public float getCurrentVolume() {
        return currentVolume;
    }

    /**
     * The volume is stored as given; no range is enforced here.
     */
    public void setCurrentVolume(float volume) {
        currentVolume = volume;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setIsMuted(boolean muted) {
        this.muted = muted;
    }

    public int getCurrentWindow() {
        return currentWindow;
    }

    public void setCurrentWindow(int window) {
        currentWindow = window;
    }

    public long getPlaybackPosition() {
        return playbackPosition;
    }

    public void setPlaybackPosition(long position) {
        playbackPosition = position;
    }

    public boolean isPlayWhenReady() {
        return playWhenReady;
    }

    public void setIsPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }
}
