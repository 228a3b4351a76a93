package com.zentarel.manager.backup.merger.presentation.feature.permission;

import android.content.Context;

import dagger.internal.d;

/**
 * Each get() builds a new AdPartnerAdapter. The activity context is read from the provider at that
 * call, not when the factory is constructed.
 */
public final class AdPartnerAdapter_Factory implements d {
  private final d activityContextProvider;

  public AdPartnerAdapter_Factory(d activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  /**
   * This overload takes a plain javax.inject.Provider and hands it to the d-based constructor.
   */
  public static AdPartnerAdapter_Factory create(javax.inject.Provider activityContextProvider) {
    return new AdPartnerAdapter_Factory(com.bumptech.glide.d.g(activityContextProvider));
  }

  public static AdPartnerAdapter_Factory create(
      d activityContextProvider) {
    return new AdPartnerAdapter_Factory(activityContextProvider);
  }

  public static AdPartnerAdapter newInstance(Context activityContext) {
    return new AdPartnerAdapter(activityContext);
  }

  @Override
  public AdPartnerAdapter get() {
    return newInstance((Context) activityContextProvider.get());
  }
}
