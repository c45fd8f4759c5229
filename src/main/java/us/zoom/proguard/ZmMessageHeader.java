package us.zoom.proguard;

import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;

/** Which native event a ZmEventMessage is, and for which conference instance. */
public class ZmMessageHeader {
    private final int instType;
    private final ZmConfNativeMsgType type;

    public ZmMessageHeader(int instType, ZmConfNativeMsgType type) {
        this.instType = instType;
        this.type = type;
    }

    public int getInstType() {
        return instType;
    }

    public ZmConfNativeMsgType getType() {
        return type;
    }
}
