package us.zoom.proguard;

import java.lang.ref.WeakReference;

/** Takes UI commands for a screen part it holds weakly; answers whether it consumed the command. */
public abstract class WeakConfUIHandler<T> {
    protected WeakReference<T> mRef;

    public WeakConfUIHandler(T target) {
        setTarget(target);
    }

    public void setTarget(T target) {
        mRef = new WeakReference<>(target);
    }

    public abstract <V> boolean handleUICommand(UICommand<V> cmd);
}
