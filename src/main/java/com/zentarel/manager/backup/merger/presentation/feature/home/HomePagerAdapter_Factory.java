package com.zentarel.manager.backup.merger.presentation.feature.home;

import android.content.Context;

import dagger.internal.d;

/**
 * Creates a new HomePagerAdapter from the provided context on every get(). No instance is kept
 * here.
 */
public final class HomePagerAdapter_Factory implements d<HomePagerAdapter> {
  private final d<Context> contextProvider;

  public HomePagerAdapter_Factory(d<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePagerAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static HomePagerAdapter_Factory create(javax.inject.Provider<Context> contextProvider) {
    // Overload for a javax.inject provider. It passes through com.bumptech.glide.d.g first.
    return new HomePagerAdapter_Factory(com.bumptech.glide.d.g(contextProvider));
  }

  public static HomePagerAdapter_Factory create(d<Context> contextProvider) {
    return new HomePagerAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter directly when the caller already holds a Context.
   */
  public static HomePagerAdapter newInstance(Context context) {
    return new HomePagerAdapter(context);
  }
}
