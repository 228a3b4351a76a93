/*
 * Creates FavoriteContactRepositoryImpl for Dagger from a ContactDao, a ContactRepository, a
 * PermissionManager, a Contacts instance and an I/O CoroutineDispatcher. create stores the five
 * providers. Each get then resolves them in field order and builds a new repository through
 * newInstance. The dependency on ContactRepository means this factory can only produce an instance
 * once that interface has a binding in the graph. newInstance serves callers that already hold the
 * five values.
 */
package com.zentarel.manager.backup.merger.data.repository;

import com.zentarel.manager.backup.merger.data.database.ContactDao;
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.Contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FavoriteContactRepositoryImpl_Factory implements Factory {
    private final dagger.internal.Provider contactDaoProvider;
    /**
     * Typed by the domain interface ContactRepository, so whatever implementation the graph binds
     * to it is injected here.
     */
    private final dagger.internal.Provider contactRepositoryProvider;
    private final dagger.internal.Provider permissionManagerProvider;
    private final dagger.internal.Provider contactsProvider;
    private final dagger.internal.Provider ioDispatcherProvider;

    public FavoriteContactRepositoryImpl_Factory(dagger.internal.Provider contactDaoProvider, dagger.internal.Provider contactRepositoryProvider, dagger.internal.Provider permissionManagerProvider, dagger.internal.Provider contactsProvider, dagger.internal.Provider ioDispatcherProvider) {
        this.contactDaoProvider = contactDaoProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.contactsProvider = contactsProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public FavoriteContactRepositoryImpl get() {
        // Every call asks contactRepositoryProvider again; whether that returns a shared
        // repository depends on its binding. A wrong binding type throws ClassCastException at the
        // cast.
        return newInstance((ContactDao) this.contactDaoProvider.get(), (ContactRepository) this.contactRepositoryProvider.get(), (PermissionManager) this.permissionManagerProvider.get(), (Contacts) this.contactsProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    /**
     * Wraps each javax.inject provider through Providers.asDaggerProvider, keeping the DAO,
     * repository, permission, contacts, dispatcher order.
     */
    public static FavoriteContactRepositoryImpl_Factory create(Provider contactDaoProvider, Provider contactRepositoryProvider, Provider permissionManagerProvider, Provider contactsProvider, Provider ioDispatcherProvider) {
        return new FavoriteContactRepositoryImpl_Factory(dagger.internal.Providers.asDaggerProvider(contactDaoProvider), dagger.internal.Providers.asDaggerProvider(contactRepositoryProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider), dagger.internal.Providers.asDaggerProvider(contactsProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider));
    }

    /**
     * Stores Dagger-typed providers directly.
     */
    public static FavoriteContactRepositoryImpl_Factory create(dagger.internal.Provider contactDaoProvider, dagger.internal.Provider contactRepositoryProvider, dagger.internal.Provider permissionManagerProvider, dagger.internal.Provider contactsProvider, dagger.internal.Provider ioDispatcherProvider) {
        return new FavoriteContactRepositoryImpl_Factory(contactDaoProvider, contactRepositoryProvider, permissionManagerProvider, contactsProvider, ioDispatcherProvider);
    }

    /**
     * Constructs the repository from ready values; parameter order must match the constructor's.
     */
    public static FavoriteContactRepositoryImpl newInstance(ContactDao contactDao, ContactRepository contactRepository, PermissionManager permissionManager, Contacts contacts, CoroutineDispatcher ioDispatcher) {
        return new FavoriteContactRepositoryImpl(contactDao, contactRepository, permissionManager, contacts, ioDispatcher);
    }
}
