/*
 * Builds HomePagerAdapter from a context provider. get reads a context from the provider on each
 * call and passes it to newInstance, which calls the constructor. The two create overloads differ
 * only in provider type.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomePagerAdapter_Factory implements Factory<HomePagerAdapter> {
  /**
   * Nothing is cached here, so each get call constructs a new adapter with the context returned at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  public HomePagerAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePagerAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static HomePagerAdapter_Factory create(javax.inject.Provider<Context> contextProvider) {
    // Overload for a javax.inject provider. It passes through Providers.asDaggerProvider first.
    return new HomePagerAdapter_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static HomePagerAdapter_Factory create(Provider<Context> contextProvider) {
    return new HomePagerAdapter_Factory(contextProvider);
  }

  public static HomePagerAdapter newInstance(Context context) {
    return new HomePagerAdapter(context);
  }
}
