/*
 * Builds ContactAccountRepositoryImpl for Dagger from five providers: a Context, a Contacts
 * instance, a PermissionManager, an I/O CoroutineDispatcher and a Config. The graph either calls a
 * create overload once and then get whenever it needs an instance, or calls newInstance directly
 * when it already holds the values. Every get asks each provider for its value at that moment and
 * constructs a new repository, so this class caches nothing.
 */
package com.zentarel.manager.backup.merger.data.repository;

import android.content.Context;

import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.Contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactAccountRepositoryImpl_Factory implements Factory {
    /**
     * The five providers are set once in the constructor and read only inside get.
     */
    private final dagger.internal.Provider contextProvider;
    private final dagger.internal.Provider contactsProvider;
    private final dagger.internal.Provider permissionManagerProvider;
    private final dagger.internal.Provider ioDispatcherProvider;
    private final dagger.internal.Provider configProvider;

    public ContactAccountRepositoryImpl_Factory(dagger.internal.Provider contextProvider, dagger.internal.Provider contactsProvider, dagger.internal.Provider permissionManagerProvider, dagger.internal.Provider ioDispatcherProvider, dagger.internal.Provider configProvider) {
        this.contextProvider = contextProvider;
        this.contactsProvider = contactsProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.configProvider = configProvider;
    }

    /**
     * Provider order here must match newInstance's parameter order. The raw providers are cast, so
     * a binding of the wrong type throws ClassCastException on this call instead of failing at
     * build time.
     */
    @Override
    public ContactAccountRepositoryImpl get() {
        return newInstance((Context) this.contextProvider.get(), (Contacts) this.contactsProvider.get(), (PermissionManager) this.permissionManagerProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get(), (Config) this.configProvider.get());
    }

    /**
     * Wraps each plain javax.inject provider with Providers.asDaggerProvider so every stored field
     * has Dagger's provider type.
     */
    public static ContactAccountRepositoryImpl_Factory create(Provider contextProvider, Provider contactsProvider, Provider permissionManagerProvider, Provider ioDispatcherProvider, Provider configProvider) {
        return new ContactAccountRepositoryImpl_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(contactsProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider), dagger.internal.Providers.asDaggerProvider(configProvider));
    }

    /**
     * Takes providers already of Dagger's own type and stores them unwrapped.
     */
    public static ContactAccountRepositoryImpl_Factory create(dagger.internal.Provider contextProvider, dagger.internal.Provider contactsProvider, dagger.internal.Provider permissionManagerProvider, dagger.internal.Provider ioDispatcherProvider, dagger.internal.Provider configProvider) {
        return new ContactAccountRepositoryImpl_Factory(contextProvider, contactsProvider, permissionManagerProvider, ioDispatcherProvider, configProvider);
    }

    /**
     * Constructs the repository with no provider involved, for callers that already hold every
     * dependency; arguments pass straight through in constructor order.
     */
    public static ContactAccountRepositoryImpl newInstance(Context context, Contacts contacts, PermissionManager permissionManager, CoroutineDispatcher ioDispatcher, Config config) {
        return new ContactAccountRepositoryImpl(context, contacts, permissionManager, ioDispatcher, config);
    }
}
