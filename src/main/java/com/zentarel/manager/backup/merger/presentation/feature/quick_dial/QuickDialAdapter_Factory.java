/*
 * Supplies QuickDialAdapter instances to the dependency graph: get() takes a Context from the
 * provider on each call and newInstance passes it straight to the constructor. One create overload
 * wraps a javax.inject.Provider with Providers.asDaggerProvider; the other stores a Dagger
 * provider as is.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuickDialAdapter_Factory implements Factory<QuickDialAdapter> {
  private final Provider<Context> contextProvider;

  public QuickDialAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuickDialAdapter get() {
    // Nothing is cached, so every call yields a fresh adapter.
    return newInstance(contextProvider.get());
  }

  public static QuickDialAdapter_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new QuickDialAdapter_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static QuickDialAdapter_Factory create(Provider<Context> contextProvider) {
    return new QuickDialAdapter_Factory(contextProvider);
  }

  public static QuickDialAdapter newInstance(Context context) {
    return new QuickDialAdapter(context);
  }
}
