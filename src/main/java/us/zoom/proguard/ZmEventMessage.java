package us.zoom.proguard;

/** A native core event on ZmEventBus: its header (which event) and its data. */
public class ZmEventMessage {
    private final ZmMessageHeader header;
    private final Object data;

    public ZmEventMessage(ZmMessageHeader header, Object data) {
        this.header = header;
        this.data = data;
    }

    public ZmMessageHeader getHeader() {
        return header;
    }

    public Object getData() {
        return data;
    }
}
