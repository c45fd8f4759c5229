package us.zoom.proguard;

/** A module message as its module receives it. */
public class ZmModuleMessage<T> extends ModuleMessage<T> {
    public ZmModuleMessage(int moduleType, int msgType, T data) {
        super(moduleType, msgType, data);
    }
}
