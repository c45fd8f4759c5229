/*
 * ArrayList that reports its changes to registered ListChangeObserver instances. Each overridden
 * mutator first changes the list through ArrayList, then calls onAdded, onRemoved or onClear on
 * each observer, followed by onSizeChanged. Batch operations pass one collection per observer
 * rather than one call per element. Observers live in a HashSet, so registering an equal observer
 * twice has no effect and notification order is unspecified. Changes made through methods not
 * overridden here, such as set, are not reported.
 */
package com.belrozo.videobox.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ListChangeObserver;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ZmObservableList<E> extends ArrayList<E> {
    public static final int $stable = 8;
    private final HashSet<ListChangeObserver<E>> observers = new HashSet<>();

    /**
     * Applies action to each registered observer in set iteration order.
     */
    private final void runOnObservers(Function1<? super ListChangeObserver<E>, Unit> action) {
        Iterator<ListChangeObserver<E>> it = this.observers.iterator();
        while (it.hasNext()) {
            action.invoke(it.next());
        }
    }

    /**
     * Runs block only when condition is true and hands condition back unchanged.
     */
    private final boolean runIfTrue(boolean condition, Function0<Unit> block) {
        if (condition) {
            block.invoke();
        }
        return condition;
    }

    @Override // java.util.List, java.util.ArrayList
    public void add(int index, E e) {
        // ArrayList throws for an index outside 0..size before anything is reported, so observers
        // only see inserts that happened.
        super.add(index, e);
        for (ListChangeObserver<E> observer : this.observers) {
            observer.onAdded(e);
            observer.onSizeChanged();
        }
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(E e) {
        // ArrayList.add always returns true, so every append is reported.
        boolean added = super.add(e);
        if (added) {
            for (ListChangeObserver<E> observer : this.observers) {
                observer.onAdded(e);
                observer.onSizeChanged();
            }
        }
        return added;
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.Collection, java.util.List
    public boolean addAll(int index, Collection<? extends E> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // An empty collection changes nothing, returns false and is not reported; otherwise
        // observers receive the whole argument collection.
        boolean added = super.addAll(index, collection);
        if (added) {
            for (ListChangeObserver<E> observer : this.observers) {
                observer.onAdded(collection);
                observer.onSizeChanged();
            }
        }
        return added;
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean addAll(Collection<? extends E> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        boolean added = super.addAll(collection);
        if (added) {
            for (ListChangeObserver<E> observer : this.observers) {
                observer.onAdded(collection);
                observer.onSizeChanged();
            }
        }
        return added;
    }

    /**
     * Adding or removing observers from inside a callback alters the set being iterated, which the
     * HashSet iterator can reject with ConcurrentModificationException.
     */
    public final void addObserver(ListChangeObserver<E> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observers.add(observer);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.Collection, java.util.List
    public void clear() {
        // Observers are notified even when the list was already empty.
        super.clear();
        for (ListChangeObserver<E> observer : this.observers) {
            observer.onClear();
            observer.onSizeChanged();
        }
    }

    public int getSize() {
        return super.size();
    }

    @Override // java.util.AbstractList
    public final E remove(int index) {
        // Routed through removeAt so that removals by index are reported too.
        return removeAt(index);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean remove(Object obj) {
        // Removes only the first equal element, and observers receive the argument rather than the
        // stored element.
        boolean removed = super.remove(obj);
        if (removed) {
            for (ListChangeObserver<E> observer : this.observers) {
                observer.onRemoved((E) obj);
                observer.onSizeChanged();
            }
        }
        return removed;
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean removeAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Collected before removal, because afterwards contains would find nothing. The list holds
        // argument entries, not removed occurrences: for [a, a, b], removeAll([a]) removes both a
        // but reports [a].
        ArrayList arrayList = new ArrayList<>();
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (contains(obj)) {
                arrayList.add(obj);
            }
        }
        // The argument is converted to a set for the membership checks that ArrayList.removeAll
        // makes.
        boolean removed = super.removeAll(kotlin.collections.CollectionsKt.toSet(collection));
        if (removed) {
            for (ListChangeObserver<E> observer : this.observers) {
                observer.onRemoved(arrayList);
                observer.onSizeChanged();
            }
        }
        return removed;
    }

    public E removeAt(int index) {
        E e = super.remove(index);
        for (ListChangeObserver<E> observer : this.observers) {
            observer.onRemoved(e);
            observer.onSizeChanged();
        }
        return e;
    }

    public final void removeObserver(ListChangeObserver<E> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observers.remove(observer);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean retainAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Collects each element that will be dropped, one per occurrence: for [a, a, b],
        // retainAll([b]) reports [a, a].
        ArrayList arrayList = new ArrayList<>();
        Iterator<E> it = iterator();
        while (it.hasNext()) {
            E next = it.next();
            if (!collection.contains(next)) {
                arrayList.add(next);
            }
        }
        boolean retained = super.retainAll(kotlin.collections.CollectionsKt.toSet(collection));
        if (retained) {
            for (ListChangeObserver<E> observer : this.observers) {
                observer.onRemoved(arrayList);
                observer.onSizeChanged();
            }
        }
        return retained;
    }

    @Override // java.util.ArrayList
    public final int size() {
        return getSize();
    }
}
