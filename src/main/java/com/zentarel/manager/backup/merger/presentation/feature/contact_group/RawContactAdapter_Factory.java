/*
 * Builds RawContactAdapter instances from a stored Context provider. get() fetches a Context on
 * each call and passes it to newInstance, so every call yields a new adapter. The javax.inject
 * create overload wraps its provider with Providers.asDaggerProvider, while the other stores its
 * provider as given.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RawContactAdapter_Factory implements Factory {
  private final Provider contextProvider;

  public RawContactAdapter_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RawContactAdapter get() {
    // A provider that returns something other than a Context fails here with ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static RawContactAdapter_Factory create(javax.inject.Provider contextProvider) {
    return new RawContactAdapter_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static RawContactAdapter_Factory create(Provider contextProvider) {
    return new RawContactAdapter_Factory(contextProvider);
  }

  public static RawContactAdapter newInstance(Context context) {
    return new RawContactAdapter(context);
  }
}
