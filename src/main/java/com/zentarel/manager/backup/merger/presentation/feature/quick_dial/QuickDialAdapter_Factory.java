package com.zentarel.manager.backup.merger.presentation.feature.quick_dial;

import android.content.Context;

import dagger.internal.d;

/**
 * Each get() builds a new QuickDialAdapter from the current context; this factory keeps no
 * instance between calls.
 */
public final class QuickDialAdapter_Factory implements d<QuickDialAdapter> {
  private final d<Context> contextProvider;

  public QuickDialAdapter_Factory(d<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuickDialAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static QuickDialAdapter_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new QuickDialAdapter_Factory(com.bumptech.glide.d.g(contextProvider));
  }

  public static QuickDialAdapter_Factory create(d<Context> contextProvider) {
    return new QuickDialAdapter_Factory(contextProvider);
  }

  /**
   * Static, so a caller that already holds a Context can build an adapter without a provider.
   */
  public static QuickDialAdapter newInstance(Context context) {
    return new QuickDialAdapter(context);
  }
}
