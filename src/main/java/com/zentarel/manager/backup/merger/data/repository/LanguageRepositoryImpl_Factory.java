package com.zentarel.manager.backup.merger.data.repository;

import com.zentarel.manager.backup.merger.common.utils.Config;

import dagger.internal.d;

import javax.inject.Provider;

/**
 * Builds LanguageRepositoryImpl from a single Config provider.
 */
public final class LanguageRepositoryImpl_Factory implements d {
    private final d configProvider;

    public LanguageRepositoryImpl_Factory(d configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public LanguageRepositoryImpl get() {
        // Config is fetched on every call, and each call builds a new repository.
        return newInstance((Config) this.configProvider.get());
    }

    /**
     * Provider overload. The argument is passed through g before being stored.
     */
    public static LanguageRepositoryImpl_Factory create(Provider configProvider) {
        return new LanguageRepositoryImpl_Factory(com.bumptech.glide.d.g(configProvider));
    }

    public static LanguageRepositoryImpl_Factory create(d configProvider) {
        return new LanguageRepositoryImpl_Factory(configProvider);
    }

    public static LanguageRepositoryImpl newInstance(Config config) {
        return new LanguageRepositoryImpl(config);
    }
}
