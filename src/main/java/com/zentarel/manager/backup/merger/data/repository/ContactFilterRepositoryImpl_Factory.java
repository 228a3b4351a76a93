package com.zentarel.manager.backup.merger.data.repository;

import android.content.Context;

import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.o;

import dagger.internal.d;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds ContactFilterRepositoryImpl from six providers. These include two dispatchers of the same
 * type, and config comes last.
 */
public final class ContactFilterRepositoryImpl_Factory implements d {
    private final d contextProvider;
    private final d contactsProvider;
    private final d ioDispatcherProvider;
    private final d defaultDispatcherProvider;
    private final d permissionManagerProvider;
    private final d configProvider;

    public ContactFilterRepositoryImpl_Factory(d contextProvider, d contactsProvider, d ioDispatcherProvider, d defaultDispatcherProvider, d permissionManagerProvider, d configProvider) {
        this.contextProvider = contextProvider;
        this.contactsProvider = contactsProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ContactFilterRepositoryImpl get() {
        // Both dispatchers are CoroutineDispatcher, so a mix-up between io and default compiles
        // without error. Each call fetches all six dependencies left to right and returns a new
        // repository. A wrong provider type fails here with ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (o) this.contactsProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get(), (CoroutineDispatcher) this.defaultDispatcherProvider.get(), (PermissionManager) this.permissionManagerProvider.get(), (Config) this.configProvider.get());
    }

    /**
     * Provider overload. Each argument is passed through g, and the order matches the overload
     * below.
     */
    public static ContactFilterRepositoryImpl_Factory create(Provider contextProvider, Provider contactsProvider, Provider ioDispatcherProvider, Provider defaultDispatcherProvider, Provider permissionManagerProvider, Provider configProvider) {
        return new ContactFilterRepositoryImpl_Factory(com.bumptech.glide.d.g(contextProvider), com.bumptech.glide.d.g(contactsProvider), com.bumptech.glide.d.g(ioDispatcherProvider), com.bumptech.glide.d.g(defaultDispatcherProvider), com.bumptech.glide.d.g(permissionManagerProvider), com.bumptech.glide.d.g(configProvider));
    }

    public static ContactFilterRepositoryImpl_Factory create(d contextProvider, d contactsProvider, d ioDispatcherProvider, d defaultDispatcherProvider, d permissionManagerProvider, d configProvider) {
        return new ContactFilterRepositoryImpl_Factory(contextProvider, contactsProvider, ioDispatcherProvider, defaultDispatcherProvider, permissionManagerProvider, configProvider);
    }

    /**
     * Parameter order must stay aligned with the repository constructor.
     */
    public static ContactFilterRepositoryImpl newInstance(Context context, o contacts, CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher, PermissionManager permissionManager, Config config) {
        return new ContactFilterRepositoryImpl(context, contacts, ioDispatcher, defaultDispatcher, permissionManager, config);
    }
}
