/*
 * Pairs a conference UI command type, wrapped in Info, with a value of any type; both are fixed at
 * construction. getInfo and getCommand return the same Info, and getValue and getData the same
 * value.
 */
package us.zoom.proguard;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

/** A UI command of the conference: its type and value. */
public class UICommand<T> {
    private final Info info;
    private final T data;

    /** What the command is. */
    public static class Info {
        private final ZmConfUICmdType type;

        Info(ZmConfUICmdType type) {
            this.type = type;
        }

        public ZmConfUICmdType getType() {
            return type;
        }
    }

    public UICommand(ZmConfUICmdType type, T data) {
        this.info = new Info(type);
        this.data = data;
    }

    public Info getInfo() {
        return info;
    }

    public Info getCommand() {
        return info;
    }

    public T getValue() {
        return data;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints the type and the value's own toString, which is "null" when there is no value.
        return "UICommand{" + info.type + ", " + data + "}";
    }
}
