/*
 * Component contract that fills a FavoritesFragment's injected fields.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite;

public interface FavoritesFragment_GeneratedInjector {
    void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
