package com.zentarel.manager.backup.merger.data.repository;

import com.zentarel.manager.backup.merger.data.database.ContactDao;
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.o;

import dagger.internal.d;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds FavoriteContactRepositoryImpl. It depends on ContactDao and on a ContactRepository as
 * well as the contacts handle.
 */
public final class FavoriteContactRepositoryImpl_Factory implements d {
    private final d contactDaoProvider;
    private final d contactRepositoryProvider;
    private final d permissionManagerProvider;
    private final d contactsProvider;
    private final d ioDispatcherProvider;

    public FavoriteContactRepositoryImpl_Factory(d contactDaoProvider, d contactRepositoryProvider, d permissionManagerProvider, d contactsProvider, d ioDispatcherProvider) {
        this.contactDaoProvider = contactDaoProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.contactsProvider = contactsProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public FavoriteContactRepositoryImpl get() {
        // This factory never caches. Whether the favorite repository shares a ContactRepository or
        // ContactDao with other users depends only on what those providers return. Each call
        // builds a new instance, and a wrong provider type fails here with ClassCastException.
        return newInstance((ContactDao) this.contactDaoProvider.get(), (ContactRepository) this.contactRepositoryProvider.get(), (PermissionManager) this.permissionManagerProvider.get(), (o) this.contactsProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    /**
     * Provider overload. Each argument goes through g, and the order is unchanged.
     */
    public static FavoriteContactRepositoryImpl_Factory create(Provider contactDaoProvider, Provider contactRepositoryProvider, Provider permissionManagerProvider, Provider contactsProvider, Provider ioDispatcherProvider) {
        return new FavoriteContactRepositoryImpl_Factory(com.bumptech.glide.d.g(contactDaoProvider), com.bumptech.glide.d.g(contactRepositoryProvider), com.bumptech.glide.d.g(permissionManagerProvider), com.bumptech.glide.d.g(contactsProvider), com.bumptech.glide.d.g(ioDispatcherProvider));
    }

    public static FavoriteContactRepositoryImpl_Factory create(d contactDaoProvider, d contactRepositoryProvider, d permissionManagerProvider, d contactsProvider, d ioDispatcherProvider) {
        return new FavoriteContactRepositoryImpl_Factory(contactDaoProvider, contactRepositoryProvider, permissionManagerProvider, contactsProvider, ioDispatcherProvider);
    }

    /**
     * Keep this order: dao, repository, permission manager, contacts, dispatcher.
     */
    public static FavoriteContactRepositoryImpl newInstance(ContactDao contactDao, ContactRepository contactRepository, PermissionManager permissionManager, o contacts, CoroutineDispatcher ioDispatcher) {
        return new FavoriteContactRepositoryImpl(contactDao, contactRepository, permissionManager, contacts, ioDispatcher);
    }
}
