/*
 * Chooses the ViewModel factory for a lazily created view model. invoke asks the owner producer
 * for the owner and uses that owner's default factory. It falls back to the fragment's own default
 * factory when the owner doesn't implement HasDefaultViewModelProviderFactory or returns null.
 */
package com.belrozo.videobox.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    private final Fragment fragment;
    final Function0 ownerProducer;

    public ViewModelFactoryProvider(Function0 function0, Fragment fragment2) {
        super(0);
        this.ownerProducer = function0;
        this.fragment = fragment2;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Evaluated on every invoke, so the owner is resolved when the factory is needed, not when
        // this object is built.
        Object invoke = this.ownerProducer.invoke();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (invoke instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) invoke;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner == null ? null : factoryOwner.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory == null ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
