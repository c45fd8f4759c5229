package us.zoom.proguard;

/** A message to one of the SDK's modules: the module's and the message's numbers, and a value. */
public class ModuleMessage<T> {
    private final int moduleType;
    private final int msgType;
    private final T data;

    public ModuleMessage(int moduleType, int msgType, T data) {
        this.moduleType = moduleType;
        this.msgType = msgType;
        this.data = data;
    }

    public int getModuleType() {
        return moduleType;
    }

    public int getMsgType() {
        return msgType;
    }

    public T getData() {
        return data;
    }
}
