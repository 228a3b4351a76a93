package com.zentarel.manager.backup.merger.presentation.feature.favorite;

import android.content.Context;

import com.zentarel.manager.backup.merger.common.utils.Config;

/**
 * Builds a FavoriteContactAdapter from a context provider and a config provider.
 */
public final class FavoriteContactAdapter_Factory implements dagger.internal.d {
    private final dagger.internal.d configProvider;
    private final dagger.internal.d contextProvider;

    /**
     * Parameter order is context, then config. Keep every create and newInstance call in that
     * order.
     */
    public FavoriteContactAdapter_Factory(dagger.internal.d contextProvider, dagger.internal.d configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static FavoriteContactAdapter_Factory create(javax.inject.Provider contextProvider, javax.inject.Provider configProvider) {
        return new FavoriteContactAdapter_Factory(com.bumptech.glide.d.g(contextProvider), com.bumptech.glide.d.g(configProvider));
    }

    /**
     * Builds an adapter directly from values, without going through providers.
     */
    public static FavoriteContactAdapter newInstance(Context context, Config config) {
        return new FavoriteContactAdapter(context, config);
    }

    public static FavoriteContactAdapter_Factory create(dagger.internal.d contextProvider, dagger.internal.d configProvider) {
        return new FavoriteContactAdapter_Factory(contextProvider, configProvider);
    }

    @Override
    public FavoriteContactAdapter get() {
        // Each call makes a new adapter and asks both providers again.
        return newInstance((Context) this.contextProvider.get(), (Config) this.configProvider.get());
    }
}
