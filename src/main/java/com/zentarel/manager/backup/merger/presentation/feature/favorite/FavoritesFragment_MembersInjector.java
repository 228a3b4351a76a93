/*
 * Dagger members injector that fills three fields of a FavoritesFragment: the
 * FavoriteContactAdapter, the Config and the PermissionManager. Each create overload returns an
 * injector; the javax overload first adapts its providers with asDaggerProvider. injectMembers
 * pulls one value from each provider and writes it through the static inject methods.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite;

import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import dagger.MembersInjector;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
    private final dagger.internal.Provider configProvider;
    private final dagger.internal.Provider favoriteContactAdapterProvider;
    private final dagger.internal.Provider permissionManagerProvider;

    /**
     * The constructor order is adapter, config, permission manager, and both create overloads
     * follow it. The providers are raw types, so swapping two arguments still compiles but fails
     * with a ClassCastException in injectMembers.
     */
    public FavoritesFragment_MembersInjector(dagger.internal.Provider favoriteContactAdapterProvider, dagger.internal.Provider configProvider, dagger.internal.Provider permissionManagerProvider) {
        this.favoriteContactAdapterProvider = favoriteContactAdapterProvider;
        this.configProvider = configProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static MembersInjector<FavoritesFragment> create(dagger.internal.Provider favoriteContactAdapterProvider, dagger.internal.Provider configProvider, dagger.internal.Provider permissionManagerProvider) {
        return new FavoritesFragment_MembersInjector(favoriteContactAdapterProvider, configProvider, permissionManagerProvider);
    }

    public static MembersInjector<FavoritesFragment> create(javax.inject.Provider favoriteContactAdapterProvider, javax.inject.Provider configProvider, javax.inject.Provider permissionManagerProvider) {
        return new FavoritesFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(favoriteContactAdapterProvider), dagger.internal.Providers.asDaggerProvider(configProvider),
                dagger.internal.Providers.asDaggerProvider(permissionManagerProvider));
    }

    /**
     * Writes straight into the fragment field, so these static setters need the target fields to
     * be reachable from this package.
     */
    public static void injectConfig(FavoritesFragment favoritesFragment, Config config) {
        favoritesFragment.config = config;
    }

    public static void injectFavoriteContactAdapter(FavoritesFragment favoritesFragment, FavoriteContactAdapter favoriteContactAdapter) {
        favoritesFragment.favoriteContactAdapter = favoriteContactAdapter;
    }

    public static void injectPermissionManager(FavoritesFragment favoritesFragment, PermissionManager permissionManager) {
        favoritesFragment.permissionManager = permissionManager;
    }

    @Override
    public void injectMembers(FavoritesFragment favoritesFragment) {
        // Fields are set in a fixed order: adapter, then config, then permission manager. If one
        // provider throws, the fields before it stay set and those after it stay unset.
        injectFavoriteContactAdapter(favoritesFragment, (FavoriteContactAdapter) this.favoriteContactAdapterProvider.get());
        injectConfig(favoritesFragment, (Config) this.configProvider.get());
        injectPermissionManager(favoritesFragment, (PermissionManager) this.permissionManagerProvider.get());
    }
}
