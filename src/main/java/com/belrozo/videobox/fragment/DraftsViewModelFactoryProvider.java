/*
 * Supplies the factory that builds the drafts screen's DraftsViewModel. invoke gets the
 * DraftsRepositoryProvider instance for MessengerHolder's shared instance and takes its drafts and
 * chat repositories. It passes them, with the holder, to a new DraftsViewModelFactory.
 * MMDraftsFragment hands INSTANCE to createViewModelLazy as the factory producer.
 */
package com.belrozo.videobox.fragment;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import us.zoom.proguard.ChatInfoRepository;
import us.zoom.proguard.DraftsRepository;
import us.zoom.proguard.DraftsRepositoryProvider;
import us.zoom.proguard.DraftsViewModelFactory;
import us.zoom.proguard.MessengerHolder;

final class DraftsViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    /**
     * Holds no state, so one shared instance serves every fragment, while each invoke still builds
     * a new factory.
     */
    public static final DraftsViewModelFactoryProvider INSTANCE = new DraftsViewModelFactoryProvider();

    public DraftsViewModelFactoryProvider() {
        // Arity 0 matches the Function0 contract.
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        DraftsRepositoryProvider.Companion companion = DraftsRepositoryProvider.Companion;
        MessengerHolder instance = MessengerHolder.getInstance();
        DraftsRepository draftsRepository = companion.getInstance(instance).getDraftsRepository();
        MessengerHolder instance2 = MessengerHolder.getInstance();
        ChatInfoRepository chatRepository = companion.getInstance(instance2).getChatRepository();
        MessengerHolder instance3 = MessengerHolder.getInstance();
        return new DraftsViewModelFactory(draftsRepository, chatRepository, instance3);
    }
}
