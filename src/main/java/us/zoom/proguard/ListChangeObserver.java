package us.zoom.proguard;

import java.util.Collection;

/** Told of each change of a ZmObservableList. */
public interface ListChangeObserver<E> {
    void onAdded(E element);

    void onAdded(Collection<? extends E> elements);

    void onRemoved(E element);

    void onRemoved(Collection<? extends E> elements);

    void onClear();

    void onSizeChanged();
}
