/*
 * Builds QuickDialRepositoryImpl for Dagger from a ContactDao and an I/O CoroutineDispatcher.
 * create stores both providers. Each get resolves them in that order and constructs a new
 * repository through newInstance, so this class keeps no instance. newInstance alone covers
 * callers that already hold both values.
 */
package com.zentarel.manager.backup.merger.data.repository;

import com.zentarel.manager.backup.merger.data.database.ContactDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class QuickDialRepositoryImpl_Factory implements Factory {
    private final dagger.internal.Provider contactDaoProvider;
    private final dagger.internal.Provider ioDispatcherProvider;

    public QuickDialRepositoryImpl_Factory(dagger.internal.Provider contactDaoProvider, dagger.internal.Provider ioDispatcherProvider) {
        this.contactDaoProvider = contactDaoProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public QuickDialRepositoryImpl get() {
        // Both values come from raw providers and are cast; a wrong binding type throws
        // ClassCastException here. The DAO must come before the dispatcher to match newInstance.
        return newInstance((ContactDao) this.contactDaoProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    public static QuickDialRepositoryImpl_Factory create(Provider contactDaoProvider, Provider ioDispatcherProvider) {
        // Wraps both javax.inject providers with Providers.asDaggerProvider.
        return new QuickDialRepositoryImpl_Factory(dagger.internal.Providers.asDaggerProvider(contactDaoProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider));
    }

    /**
     * Stores Dagger-typed providers without wrapping.
     */
    public static QuickDialRepositoryImpl_Factory create(dagger.internal.Provider contactDaoProvider, dagger.internal.Provider ioDispatcherProvider) {
        return new QuickDialRepositoryImpl_Factory(contactDaoProvider, ioDispatcherProvider);
    }

    /**
     * Constructs the repository directly; argument order is DAO, then dispatcher.
     */
    public static QuickDialRepositoryImpl newInstance(ContactDao contactDao, CoroutineDispatcher ioDispatcher) {
        return new QuickDialRepositoryImpl(contactDao, ioDispatcher);
    }
}
