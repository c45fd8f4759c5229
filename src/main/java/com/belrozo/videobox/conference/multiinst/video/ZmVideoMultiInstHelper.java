package com.belrozo.videobox.conference.multiinst.video;

/** The meeting instance whose videos the screens render (this SDK runs one, the default: 1). */
public class ZmVideoMultiInstHelper {
    public static final int DEFAULT_CONF_INST = 1;
    private static final ZmVideoMultiInstHelper instance = new ZmVideoMultiInstHelper();

    public static ZmVideoMultiInstHelper getInstance() {
        return instance;
    }

    public int getConfinstType() {
        return DEFAULT_CONF_INST;
    }
}
