/*
 * Produces AdPartnerAdapter objects for Dagger. get() asks the stored provider for a Context and
 * passes it to newInstance, which builds the adapter. The create overloads accept either a Dagger
 * provider or a javax.inject provider.
 */
package com.zentarel.manager.backup.merger.presentation.feature.permission;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdPartnerAdapter_Factory implements Factory {
  private final Provider activityContextProvider;

  public AdPartnerAdapter_Factory(Provider activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  /**
   * This overload takes a plain javax.inject.Provider and hands it to the Dagger Provider constructor.
   */
  public static AdPartnerAdapter_Factory create(javax.inject.Provider activityContextProvider) {
    return new AdPartnerAdapter_Factory(dagger.internal.Providers.asDaggerProvider(activityContextProvider));
  }

  public static AdPartnerAdapter_Factory create(
      Provider activityContextProvider) {
    return new AdPartnerAdapter_Factory(activityContextProvider);
  }

  public static AdPartnerAdapter newInstance(Context activityContext) {
    return new AdPartnerAdapter(activityContext);
  }

  @Override
  public AdPartnerAdapter get() {
    // Each call builds a new adapter, and a provider that yields a non-Context value throws
    // ClassCastException at this cast.
    return newInstance((Context) activityContextProvider.get());
  }
}
