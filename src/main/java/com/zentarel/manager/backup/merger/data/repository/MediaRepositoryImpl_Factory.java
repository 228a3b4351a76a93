/*
 * Builds MediaRepositoryImpl from a single Context provider. Every get fetches the Context and
 * constructs a new repository, and newInstance does the same from a Context already in hand.
 */
package com.zentarel.manager.backup.merger.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRepositoryImpl_Factory implements Factory {
    private final dagger.internal.Provider contextProvider;

    public MediaRepositoryImpl_Factory(dagger.internal.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public MediaRepositoryImpl get() {
        // The cast throws ClassCastException if the bound value is not a Context.
        return newInstance((Context) this.contextProvider.get());
    }

    public static MediaRepositoryImpl_Factory create(Provider contextProvider) {
        // Wraps the javax.inject provider with Providers.asDaggerProvider before storing it.
        return new MediaRepositoryImpl_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
    }

    public static MediaRepositoryImpl_Factory create(dagger.internal.Provider contextProvider) {
        return new MediaRepositoryImpl_Factory(contextProvider);
    }

    public static MediaRepositoryImpl newInstance(Context context) {
        return new MediaRepositoryImpl(context);
    }
}
