package us.zoom.proguard;

/** What a JS flow step does with the value dispatched to it. */
public interface FlowCallback<T> {
    void onFlow(T value);
}
