package com.zentarel.manager.backup.merger.data.repository;

import com.zentarel.manager.backup.merger.data.database.ContactDao;

import dagger.internal.d;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds QuickDialRepositoryImpl from a ContactDao provider and an io dispatcher provider.
 */
public final class QuickDialRepositoryImpl_Factory implements d {
    private final d contactDaoProvider;
    private final d ioDispatcherProvider;

    public QuickDialRepositoryImpl_Factory(d contactDaoProvider, d ioDispatcherProvider) {
        this.contactDaoProvider = contactDaoProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public QuickDialRepositoryImpl get() {
        // Both providers are read on every call, dao first, and a new repository is returned each
        // time. A wrong provider type fails here with ClassCastException.
        return newInstance((ContactDao) this.contactDaoProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    /**
     * Provider overload. Both arguments go through g, and their order is kept.
     */
    public static QuickDialRepositoryImpl_Factory create(Provider contactDaoProvider, Provider ioDispatcherProvider) {
        return new QuickDialRepositoryImpl_Factory(com.bumptech.glide.d.g(contactDaoProvider), com.bumptech.glide.d.g(ioDispatcherProvider));
    }

    public static QuickDialRepositoryImpl_Factory create(d contactDaoProvider, d ioDispatcherProvider) {
        return new QuickDialRepositoryImpl_Factory(contactDaoProvider, ioDispatcherProvider);
    }

    public static QuickDialRepositoryImpl newInstance(ContactDao contactDao, CoroutineDispatcher ioDispatcher) {
        return new QuickDialRepositoryImpl(contactDao, ioDispatcher);
    }
}
