package us.zoom.proguard;

/** A LiveData value to be acted on once: a second observer, or the same one again, gets null. */
public final class SingleEvent<T> {
    private final T content;
    private boolean handled;

    public SingleEvent(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
