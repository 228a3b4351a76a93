/*
 * Supplies ContactBackupRepositoryImpl to Dagger, built from a Context, a Config, a Contacts
 * instance, a PermissionManager and an I/O CoroutineDispatcher. A create overload stores five
 * providers. Each later get pulls a value from every provider in turn and passes them through
 * newInstance to the constructor, so this class keeps no instance between calls. newInstance alone
 * serves callers that already hold the five values.
 */
package com.zentarel.manager.backup.merger.data.repository;

import android.content.Context;

import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.Contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactBackupRepositoryImpl_Factory implements Factory {
    private final dagger.internal.Provider contextProvider;
    /**
     * Config is second here, unlike in ContactAccountRepositoryImpl_Factory. The field,
     * constructor, get and newInstance orders all follow that position and must change together.
     */
    private final dagger.internal.Provider configProvider;
    private final dagger.internal.Provider contactsProvider;
    private final dagger.internal.Provider permissionManagerProvider;
    private final dagger.internal.Provider ioDispatcherProvider;

    public ContactBackupRepositoryImpl_Factory(dagger.internal.Provider contextProvider, dagger.internal.Provider configProvider, dagger.internal.Provider contactsProvider, dagger.internal.Provider permissionManagerProvider, dagger.internal.Provider ioDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.contactsProvider = contactsProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public ContactBackupRepositoryImpl get() {
        // Each cast relies on the binding behind its provider; a mismatched type throws
        // ClassCastException when this runs.
        return newInstance((Context) this.contextProvider.get(), (Config) this.configProvider.get(), (Contacts) this.contactsProvider.get(), (PermissionManager) this.permissionManagerProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    /**
     * Wraps each javax.inject provider with Providers.asDaggerProvider so the stored fields share
     * one type.
     */
    public static ContactBackupRepositoryImpl_Factory create(Provider contextProvider, Provider configProvider, Provider contactsProvider, Provider permissionManagerProvider, Provider ioDispatcherProvider) {
        return new ContactBackupRepositoryImpl_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(configProvider), dagger.internal.Providers.asDaggerProvider(contactsProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider));
    }

    /**
     * Stores Dagger-typed providers as given, without wrapping.
     */
    public static ContactBackupRepositoryImpl_Factory create(dagger.internal.Provider contextProvider, dagger.internal.Provider configProvider, dagger.internal.Provider contactsProvider, dagger.internal.Provider permissionManagerProvider, dagger.internal.Provider ioDispatcherProvider) {
        return new ContactBackupRepositoryImpl_Factory(contextProvider, configProvider, contactsProvider, permissionManagerProvider, ioDispatcherProvider);
    }

    /**
     * Calls the constructor directly. Argument order must stay Context, Config, Contacts,
     * PermissionManager, dispatcher.
     */
    public static ContactBackupRepositoryImpl newInstance(Context context, Config config, Contacts contacts, PermissionManager permissionManager, CoroutineDispatcher ioDispatcher) {
        return new ContactBackupRepositoryImpl(context, config, contacts, permissionManager, ioDispatcher);
    }
}
