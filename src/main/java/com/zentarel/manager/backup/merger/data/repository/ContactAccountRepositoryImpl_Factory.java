package com.zentarel.manager.backup.merger.data.repository;

import android.content.Context;

import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.o;

import dagger.internal.d;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds ContactAccountRepositoryImpl from five providers. The constructor only stores them, so
 * nothing is fetched until get() runs.
 */
public final class ContactAccountRepositoryImpl_Factory implements d {
    private final d contextProvider;
    private final d contactsProvider;
    private final d permissionManagerProvider;
    private final d ioDispatcherProvider;
    private final d configProvider;

    public ContactAccountRepositoryImpl_Factory(d contextProvider, d contactsProvider, d permissionManagerProvider, d ioDispatcherProvider, d configProvider) {
        this.contextProvider = contextProvider;
        this.contactsProvider = contactsProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ContactAccountRepositoryImpl get() {
        // Each call fetches all five dependencies again, left to right, and builds a new
        // repository. A provider that returns the wrong type fails here with ClassCastException,
        // not at wiring time.
        return newInstance((Context) this.contextProvider.get(), (o) this.contactsProvider.get(), (PermissionManager) this.permissionManagerProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get(), (Config) this.configProvider.get());
    }

    /**
     * Overload for Provider arguments. Each one goes through g before it is stored, so both
     * overloads hold the same field type.
     */
    public static ContactAccountRepositoryImpl_Factory create(Provider contextProvider, Provider contactsProvider, Provider permissionManagerProvider, Provider ioDispatcherProvider, Provider configProvider) {
        return new ContactAccountRepositoryImpl_Factory(com.bumptech.glide.d.g(contextProvider), com.bumptech.glide.d.g(contactsProvider), com.bumptech.glide.d.g(permissionManagerProvider), com.bumptech.glide.d.g(ioDispatcherProvider), com.bumptech.glide.d.g(configProvider));
    }

    public static ContactAccountRepositoryImpl_Factory create(d contextProvider, d contactsProvider, d permissionManagerProvider, d ioDispatcherProvider, d configProvider) {
        return new ContactAccountRepositoryImpl_Factory(contextProvider, contactsProvider, permissionManagerProvider, ioDispatcherProvider, configProvider);
    }

    /**
     * Argument order must match the repository constructor.
     */
    public static ContactAccountRepositoryImpl newInstance(Context context, o contacts, PermissionManager permissionManager, CoroutineDispatcher ioDispatcher, Config config) {
        return new ContactAccountRepositoryImpl(context, contacts, permissionManager, ioDispatcher, config);
    }
}
