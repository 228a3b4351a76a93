/*
 * Yields PermissionManagerImpl from a single Context provider. Each get reads the provider and
 * constructs a new PermissionManagerImpl; newInstance offers the same construction to callers that
 * already have a Context.
 */
package com.zentarel.manager.backup.merger.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionManagerImpl_Factory implements Factory {
    private final dagger.internal.Provider contextProvider;

    public PermissionManagerImpl_Factory(dagger.internal.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PermissionManagerImpl get() {
        // A binding that is not a Context throws ClassCastException at this cast.
        return newInstance((Context) this.contextProvider.get());
    }

    public static PermissionManagerImpl_Factory create(Provider contextProvider) {
        // Converts the javax.inject provider with Providers.asDaggerProvider.
        return new PermissionManagerImpl_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
    }

    public static PermissionManagerImpl_Factory create(dagger.internal.Provider contextProvider) {
        return new PermissionManagerImpl_Factory(contextProvider);
    }

    public static PermissionManagerImpl newInstance(Context context) {
        return new PermissionManagerImpl(context);
    }
}
