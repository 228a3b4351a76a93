package com.zentarel.manager.backup.merger.data.repository;

import android.content.Context;

import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.o;

import dagger.internal.d;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds ContactBackupRepositoryImpl. The constructor only stores the providers, so every
 * dependency is fetched later, in get().
 */
public final class ContactBackupRepositoryImpl_Factory implements d {
    private final d contextProvider;
    private final d configProvider;
    private final d contactsProvider;
    private final d permissionManagerProvider;
    private final d ioDispatcherProvider;

    public ContactBackupRepositoryImpl_Factory(d contextProvider, d configProvider, d contactsProvider, d permissionManagerProvider, d ioDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.contactsProvider = contactsProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public ContactBackupRepositoryImpl get() {
        // Config comes second here, unlike in the account factory. Each call fetches all five
        // dependencies and returns a new instance. A provider of the wrong type fails here with
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (Config) this.configProvider.get(), (o) this.contactsProvider.get(), (PermissionManager) this.permissionManagerProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    /**
     * Provider overload. Each argument is passed through g, and the order matches the overload
     * below.
     */
    public static ContactBackupRepositoryImpl_Factory create(Provider contextProvider, Provider configProvider, Provider contactsProvider, Provider permissionManagerProvider, Provider ioDispatcherProvider) {
        return new ContactBackupRepositoryImpl_Factory(com.bumptech.glide.d.g(contextProvider), com.bumptech.glide.d.g(configProvider), com.bumptech.glide.d.g(contactsProvider), com.bumptech.glide.d.g(permissionManagerProvider), com.bumptech.glide.d.g(ioDispatcherProvider));
    }

    public static ContactBackupRepositoryImpl_Factory create(d contextProvider, d configProvider, d contactsProvider, d permissionManagerProvider, d ioDispatcherProvider) {
        return new ContactBackupRepositoryImpl_Factory(contextProvider, configProvider, contactsProvider, permissionManagerProvider, ioDispatcherProvider);
    }

    /**
     * Keep this parameter order aligned with the repository constructor.
     */
    public static ContactBackupRepositoryImpl newInstance(Context context, Config config, o contacts, PermissionManager permissionManager, CoroutineDispatcher ioDispatcher) {
        return new ContactBackupRepositoryImpl(context, config, contacts, permissionManager, ioDispatcher);
    }
}
