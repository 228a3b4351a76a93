/*
 * Dagger factory that builds a FavoriteContactAdapter from a Context provider and a Config
 * provider. newInstance can also be called directly with both values.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite;

import android.content.Context;

import com.zentarel.manager.backup.merger.common.utils.Config;

public final class FavoriteContactAdapter_Factory implements dagger.internal.Factory {
    private final dagger.internal.Provider configProvider;
    private final dagger.internal.Provider contextProvider;

    /**
     * Takes the context provider first, the same order that newInstance and the adapter
     * constructor use.
     */
    public FavoriteContactAdapter_Factory(dagger.internal.Provider contextProvider, dagger.internal.Provider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static FavoriteContactAdapter_Factory create(javax.inject.Provider contextProvider, javax.inject.Provider configProvider) {
        return new FavoriteContactAdapter_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(configProvider));
    }

    public static FavoriteContactAdapter newInstance(Context context, Config config) {
        return new FavoriteContactAdapter(context, config);
    }

    public static FavoriteContactAdapter_Factory create(dagger.internal.Provider contextProvider, dagger.internal.Provider configProvider) {
        return new FavoriteContactAdapter_Factory(contextProvider, configProvider);
    }

    @Override
    public FavoriteContactAdapter get() {
        // Each get call asks both providers again and builds a new adapter, so this factory itself
        // keeps no instance.
        return newInstance((Context) this.contextProvider.get(), (Config) this.configProvider.get());
    }
}
