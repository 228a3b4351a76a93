/*
 * Produces ContactEditRepositoryImpl for Dagger from a Context, a Contacts instance, two
 * CoroutineDispatchers and a PermissionManager. After create stores the providers, each get
 * resolves all five and hands them to newInstance, which runs the constructor. Every call yields a
 * new repository object; this class holds no instance between calls. Callers with the values
 * already in hand can skip the providers and call newInstance.
 */
package com.zentarel.manager.backup.merger.data.repository;

import android.content.Context;

import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.Contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactEditRepositoryImpl_Factory implements Factory {
    private final dagger.internal.Provider contextProvider;
    private final dagger.internal.Provider contactsProvider;
    /**
     * Two providers here yield CoroutineDispatcher, the I/O one and the default one. Because they
     * share a type, swapping them anywhere in this class still compiles but gives the repository
     * the wrong dispatcher.
     */
    private final dagger.internal.Provider ioDispatcherProvider;
    private final dagger.internal.Provider defaultDispatcherProvider;
    private final dagger.internal.Provider permissionManagerProvider;

    public ContactEditRepositoryImpl_Factory(dagger.internal.Provider contextProvider, dagger.internal.Provider contactsProvider, dagger.internal.Provider ioDispatcherProvider, dagger.internal.Provider defaultDispatcherProvider, dagger.internal.Provider permissionManagerProvider) {
        this.contextProvider = contextProvider;
        this.contactsProvider = contactsProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    @Override
    public ContactEditRepositoryImpl get() {
        // ioDispatcherProvider must stay third and defaultDispatcherProvider fourth, matching
        // newInstance. A provider bound to another type throws ClassCastException at the cast.
        return newInstance((Context) this.contextProvider.get(), (Contacts) this.contactsProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get(), (CoroutineDispatcher) this.defaultDispatcherProvider.get(), (PermissionManager) this.permissionManagerProvider.get());
    }

    /**
     * Converts javax.inject providers with Providers.asDaggerProvider before storing them, keeping
     * argument order unchanged.
     */
    public static ContactEditRepositoryImpl_Factory create(Provider contextProvider, Provider contactsProvider, Provider ioDispatcherProvider, Provider defaultDispatcherProvider, Provider permissionManagerProvider) {
        return new ContactEditRepositoryImpl_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(contactsProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider), dagger.internal.Providers.asDaggerProvider(defaultDispatcherProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider));
    }

    /**
     * For providers already of Dagger's type; nothing is wrapped.
     */
    public static ContactEditRepositoryImpl_Factory create(dagger.internal.Provider contextProvider, dagger.internal.Provider contactsProvider, dagger.internal.Provider ioDispatcherProvider, dagger.internal.Provider defaultDispatcherProvider, dagger.internal.Provider permissionManagerProvider) {
        return new ContactEditRepositoryImpl_Factory(contextProvider, contactsProvider, ioDispatcherProvider, defaultDispatcherProvider, permissionManagerProvider);
    }

    /**
     * Direct construction path. The two dispatcher parameters are told apart only by position.
     */
    public static ContactEditRepositoryImpl newInstance(Context context, Contacts contacts, CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher, PermissionManager permissionManager) {
        return new ContactEditRepositoryImpl(context, contacts, ioDispatcher, defaultDispatcher, permissionManager);
    }
}
