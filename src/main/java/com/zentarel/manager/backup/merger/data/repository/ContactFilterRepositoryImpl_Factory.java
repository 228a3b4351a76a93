/*
 * Assembles ContactFilterRepositoryImpl for Dagger from six providers: Context, Contacts, an I/O
 * CoroutineDispatcher, a default CoroutineDispatcher, PermissionManager and Config. The graph
 * keeps one factory made by create and calls get for each instance it needs. get reads every
 * provider at call time and forwards the six values through newInstance to the constructor, so
 * each call returns a new repository. newInstance can also be called on its own when all six
 * values are already available.
 */
package com.zentarel.manager.backup.merger.data.repository;

import android.content.Context;

import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.Contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactFilterRepositoryImpl_Factory implements Factory {
    private final dagger.internal.Provider contextProvider;
    private final dagger.internal.Provider contactsProvider;
    /**
     * The I/O dispatcher comes before the default dispatcher in every list of this class. Both are
     * CoroutineDispatcher, so a swap compiles and only shows up at run time as work on the wrong
     * dispatcher.
     */
    private final dagger.internal.Provider ioDispatcherProvider;
    private final dagger.internal.Provider defaultDispatcherProvider;
    private final dagger.internal.Provider permissionManagerProvider;
    /**
     * Config is the sixth and last provider, matching the constructor's last parameter.
     */
    private final dagger.internal.Provider configProvider;

    public ContactFilterRepositoryImpl_Factory(dagger.internal.Provider contextProvider, dagger.internal.Provider contactsProvider, dagger.internal.Provider ioDispatcherProvider, dagger.internal.Provider defaultDispatcherProvider, dagger.internal.Provider permissionManagerProvider, dagger.internal.Provider configProvider) {
        this.contextProvider = contextProvider;
        this.contactsProvider = contactsProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ContactFilterRepositoryImpl get() {
        // Each value is cast from a raw provider; a binding of the wrong type throws
        // ClassCastException here. The six arguments must keep newInstance's order.
        return newInstance((Context) this.contextProvider.get(), (Contacts) this.contactsProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get(), (CoroutineDispatcher) this.defaultDispatcherProvider.get(), (PermissionManager) this.permissionManagerProvider.get(), (Config) this.configProvider.get());
    }

    /**
     * Wraps all six javax.inject providers with Providers.asDaggerProvider so the constructor
     * receives one provider type.
     */
    public static ContactFilterRepositoryImpl_Factory create(Provider contextProvider, Provider contactsProvider, Provider ioDispatcherProvider, Provider defaultDispatcherProvider, Provider permissionManagerProvider, Provider configProvider) {
        return new ContactFilterRepositoryImpl_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(contactsProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider), dagger.internal.Providers.asDaggerProvider(defaultDispatcherProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider), dagger.internal.Providers.asDaggerProvider(configProvider));
    }

    /**
     * Accepts Dagger-typed providers as they are.
     */
    public static ContactFilterRepositoryImpl_Factory create(dagger.internal.Provider contextProvider, dagger.internal.Provider contactsProvider, dagger.internal.Provider ioDispatcherProvider, dagger.internal.Provider defaultDispatcherProvider, dagger.internal.Provider permissionManagerProvider, dagger.internal.Provider configProvider) {
        return new ContactFilterRepositoryImpl_Factory(contextProvider, contactsProvider, ioDispatcherProvider, defaultDispatcherProvider, permissionManagerProvider, configProvider);
    }

    /**
     * Bypasses the providers and constructs the repository directly from the six values.
     */
    public static ContactFilterRepositoryImpl newInstance(Context context, Contacts contacts, CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher, PermissionManager permissionManager, Config config) {
        return new ContactFilterRepositoryImpl(context, contacts, ioDispatcher, defaultDispatcher, permissionManager, config);
    }
}
