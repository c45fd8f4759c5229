/*
 * Holds a message type and a value of any type, both fixed when constructed, for passing between
 * the conference screen's parts.
 */
package us.zoom.proguard;

import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;

/** A message between the conference screen's parts: its type and value. */
public class ConfInnerMsg<T> {
    private final ZmConfInnerMsgType type;
    private final T value;

    public ConfInnerMsg(ZmConfInnerMsgType type, T value) {
        this.type = type;
        this.value = value;
    }

    public ZmConfInnerMsgType getType() {
        return type;
    }

    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Log text: type and value through their own toString, a null printed as "null".
        return "ConfInnerMsg{" + type + ", " + value + "}";
    }
}
