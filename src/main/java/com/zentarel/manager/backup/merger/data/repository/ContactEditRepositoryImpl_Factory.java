package com.zentarel.manager.backup.merger.data.repository;

import android.content.Context;

import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import contacts.core.o;

import dagger.internal.d;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds ContactEditRepositoryImpl, which takes two dispatchers of the same type. The providers
 * are only stored here, so nothing is fetched until get().
 */
public final class ContactEditRepositoryImpl_Factory implements d {
    private final d contextProvider;
    private final d contactsProvider;
    private final d ioDispatcherProvider;
    private final d defaultDispatcherProvider;
    private final d permissionManagerProvider;

    public ContactEditRepositoryImpl_Factory(d contextProvider, d contactsProvider, d ioDispatcherProvider, d defaultDispatcherProvider, d permissionManagerProvider) {
        this.contextProvider = contextProvider;
        this.contactsProvider = contactsProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    @Override
    public ContactEditRepositoryImpl get() {
        // ioDispatcher and defaultDispatcher are both CoroutineDispatcher. Swapping them still
        // compiles and only changes where the repository runs its work. Each call builds a new
        // instance.
        return newInstance((Context) this.contextProvider.get(), (o) this.contactsProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get(), (CoroutineDispatcher) this.defaultDispatcherProvider.get(), (PermissionManager) this.permissionManagerProvider.get());
    }

    /**
     * Provider overload. Each argument goes through g, and the order is unchanged.
     */
    public static ContactEditRepositoryImpl_Factory create(Provider contextProvider, Provider contactsProvider, Provider ioDispatcherProvider, Provider defaultDispatcherProvider, Provider permissionManagerProvider) {
        return new ContactEditRepositoryImpl_Factory(com.bumptech.glide.d.g(contextProvider), com.bumptech.glide.d.g(contactsProvider), com.bumptech.glide.d.g(ioDispatcherProvider), com.bumptech.glide.d.g(defaultDispatcherProvider), com.bumptech.glide.d.g(permissionManagerProvider));
    }

    public static ContactEditRepositoryImpl_Factory create(d contextProvider, d contactsProvider, d ioDispatcherProvider, d defaultDispatcherProvider, d permissionManagerProvider) {
        return new ContactEditRepositoryImpl_Factory(contextProvider, contactsProvider, ioDispatcherProvider, defaultDispatcherProvider, permissionManagerProvider);
    }

    /**
     * Order is context, contacts, io dispatcher, default dispatcher, then permission manager.
     */
    public static ContactEditRepositoryImpl newInstance(Context context, o contacts, CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher, PermissionManager permissionManager) {
        return new ContactEditRepositoryImpl(context, contacts, ioDispatcher, defaultDispatcher, permissionManager);
    }
}
