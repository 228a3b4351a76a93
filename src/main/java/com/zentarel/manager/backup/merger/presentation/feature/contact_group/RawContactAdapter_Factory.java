package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import android.content.Context;

import dagger.internal.d;

/**
 * Builds a RawContactAdapter from a context. Each get() call constructs a new adapter.
 */
public final class RawContactAdapter_Factory implements d {
  private final d contextProvider;

  public RawContactAdapter_Factory(d contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RawContactAdapter get() {
    // The context provider is read again on every call.
    return newInstance((Context) contextProvider.get());
  }

  public static RawContactAdapter_Factory create(javax.inject.a contextProvider) {
    return new RawContactAdapter_Factory(com.bumptech.glide.d.g(contextProvider));
  }

  public static RawContactAdapter_Factory create(d contextProvider) {
    return new RawContactAdapter_Factory(contextProvider);
  }

  public static RawContactAdapter newInstance(Context context) {
    return new RawContactAdapter(context);
  }
}
