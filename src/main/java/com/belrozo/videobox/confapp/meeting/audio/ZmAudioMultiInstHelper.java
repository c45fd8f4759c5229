package com.belrozo.videobox.confapp.meeting.audio;

import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.ConfMgr;

public class ZmAudioMultiInstHelper {
    private static final ZmAudioMultiInstHelper instance = new ZmAudioMultiInstHelper();

    public static ZmAudioMultiInstHelper getInstance() {
        return instance;
    }

    /** The audio of the meeting in progress; null outside a meeting. */
    public AudioSessionMgr getCurrentAudioObj() {
        ConfMgr meeting = ConfMgr.getInstance();
        return meeting == null ? null : meeting.audio;
    }
}
