/*
 * Creates LanguageRepositoryImpl from a single Config provider. Each get reads that provider again
 * and constructs a new repository, and newInstance does the construction without any provider.
 */
package com.zentarel.manager.backup.merger.data.repository;

import com.zentarel.manager.backup.merger.common.utils.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepositoryImpl_Factory implements Factory {
    private final dagger.internal.Provider configProvider;

    public LanguageRepositoryImpl_Factory(dagger.internal.Provider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public LanguageRepositoryImpl get() {
        // A provider bound to something other than Config throws ClassCastException here.
        return newInstance((Config) this.configProvider.get());
    }

    public static LanguageRepositoryImpl_Factory create(Provider configProvider) {
        // The javax.inject provider is wrapped with Providers.asDaggerProvider first.
        return new LanguageRepositoryImpl_Factory(dagger.internal.Providers.asDaggerProvider(configProvider));
    }

    public static LanguageRepositoryImpl_Factory create(dagger.internal.Provider configProvider) {
        return new LanguageRepositoryImpl_Factory(configProvider);
    }

    public static LanguageRepositoryImpl newInstance(Config config) {
        return new LanguageRepositoryImpl(config);
    }
}
