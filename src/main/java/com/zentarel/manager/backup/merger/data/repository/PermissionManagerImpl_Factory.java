package com.zentarel.manager.backup.merger.data.repository;

import android.content.Context;

import dagger.internal.d;

import javax.inject.Provider;

/**
 * Builds PermissionManagerImpl from a Context provider.
 */
public final class PermissionManagerImpl_Factory implements d {
    private final d contextProvider;

    public PermissionManagerImpl_Factory(d contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PermissionManagerImpl get() {
        // Each call fetches the Context and returns a new manager. No instance is kept here.
        return newInstance((Context) this.contextProvider.get());
    }

    /**
     * Provider overload. The argument goes through g first.
     */
    public static PermissionManagerImpl_Factory create(Provider contextProvider) {
        return new PermissionManagerImpl_Factory(com.bumptech.glide.d.g(contextProvider));
    }

    public static PermissionManagerImpl_Factory create(d contextProvider) {
        return new PermissionManagerImpl_Factory(contextProvider);
    }

    public static PermissionManagerImpl newInstance(Context context) {
        return new PermissionManagerImpl(context);
    }
}
