/*
 * Builds ReminderAdapter instances from an activity Context. get reads the context from the
 * provider and passes it to newInstance, so each call constructs a new adapter. The two create
 * overloads differ only in the provider type they accept.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import android.content.Context;

import dagger.internal.Provider;

public final class ReminderAdapter_Factory implements Provider<ReminderAdapter> {
  private final Provider<Context> activityContextProvider;

  public ReminderAdapter_Factory(Provider<Context> activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public ReminderAdapter get() {
    // The context is read from the provider on every get and is not cached here.
    return newInstance(activityContextProvider.get());
  }

  public static ReminderAdapter_Factory create(
      javax.inject.Provider<Context> activityContextProvider) {
    // Accepts a javax provider and passes it through Providers.asDaggerProvider first.
    return new ReminderAdapter_Factory(dagger.internal.Providers.asDaggerProvider(activityContextProvider));
  }

  public static ReminderAdapter_Factory create(Provider<Context> activityContextProvider) {
    return new ReminderAdapter_Factory(activityContextProvider);
  }

  public static ReminderAdapter newInstance(Context activityContext) {
    return new ReminderAdapter(activityContext);
  }
}
