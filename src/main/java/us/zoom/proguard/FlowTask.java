package us.zoom.proguard;

/** One step of a JS flow chain: runs its callback with a value. */
public final class FlowTask<T> {
    private final FlowCallback<T> callback;

    public FlowTask(FlowCallback<T> callback) {
        this.callback = callback;
    }

    public void run(T value) {
        callback.onFlow(value);
    }
}
