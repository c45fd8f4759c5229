package us.zoom.proguard;

import java.lang.ref.WeakReference;

/** Takes the conference screen's inner messages for a part it holds weakly. */
public abstract class WeakConfInnerHandler<T> {
    protected WeakReference<T> mRef;

    public WeakConfInnerHandler(T target) {
        setTarget(target);
    }

    public void setTarget(T target) {
        mRef = new WeakReference<>(target);
    }

    public abstract <V> boolean handleInnerMsg(ConfInnerMsg<V> msg);
}
