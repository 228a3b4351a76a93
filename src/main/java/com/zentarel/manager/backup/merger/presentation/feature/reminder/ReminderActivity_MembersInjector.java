/*
 * Sets the reminderAdapter field of a ReminderActivity. injectMembers takes one ReminderAdapter
 * from the stored provider on each call and writes it through the static injectReminderAdapter,
 * which can also set the field directly.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReminderActivity_MembersInjector implements MembersInjector<ReminderActivity> {
  private final Provider<ReminderAdapter> reminderAdapterProvider;

  public ReminderActivity_MembersInjector(Provider<ReminderAdapter> reminderAdapterProvider) {
    this.reminderAdapterProvider = reminderAdapterProvider;
  }

  public static MembersInjector<ReminderActivity> create(
      Provider<ReminderAdapter> reminderAdapterProvider) {
    return new ReminderActivity_MembersInjector(reminderAdapterProvider);
  }

  public static MembersInjector<ReminderActivity> create(
      javax.inject.Provider<ReminderAdapter> reminderAdapterProvider) {
    // Wraps the javax provider with Providers.asDaggerProvider so both overloads build the same
    // injector.
    return new ReminderActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(reminderAdapterProvider));
  }

  @Override
  public void injectMembers(ReminderActivity instance) {
    // The adapter is requested only when injection runs, not when the injector is built.
    injectReminderAdapter(instance, reminderAdapterProvider.get());
  }

  public static void injectReminderAdapter(ReminderActivity instance,
      ReminderAdapter reminderAdapter) {
    instance.reminderAdapter = reminderAdapter;
  }
}
