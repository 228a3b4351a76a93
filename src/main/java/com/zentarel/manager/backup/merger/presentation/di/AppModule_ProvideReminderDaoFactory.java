/*
 * Supplies a ReminderDao on request by pulling a DatabaseClient from its provider and handing it
 * to the module's provideReminderDao. Each get() call repeats both steps, so whether callers share
 * one ReminderDao depends on the module and on any caching wrapped around this factory. The two
 * create overloads differ only in the provider type they accept.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.data.database.DatabaseClient;
import com.zentarel.manager.backup.merger.data.database.ReminderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideReminderDaoFactory implements Factory {
  private final AppModule module;

  private final dagger.internal.Provider databaseClientProvider;

  public AppModule_ProvideReminderDaoFactory(AppModule module,
      dagger.internal.Provider databaseClientProvider) {
    this.module = module;
    this.databaseClientProvider = databaseClientProvider;
  }

  @Override
  public ReminderDao get() {
    // The raw provider returns Object, so the cast assumes it was built over DatabaseClient; any
    // other type fails here with ClassCastException.
    return provideReminderDao(module, (DatabaseClient) databaseClientProvider.get());
  }

  public static AppModule_ProvideReminderDaoFactory create(AppModule module,
      Provider<DatabaseClient> databaseClientProvider) {
    // Adapt the javax.inject provider to the Dagger provider type.
    return new AppModule_ProvideReminderDaoFactory(module, dagger.internal.Providers.asDaggerProvider(databaseClientProvider));
  }

  public static AppModule_ProvideReminderDaoFactory create(AppModule module,
      dagger.internal.Provider databaseClientProvider) {
    return new AppModule_ProvideReminderDaoFactory(module, databaseClientProvider);
  }

  public static ReminderDao provideReminderDao(AppModule instance, DatabaseClient databaseClient) {
    ReminderDao reminderDao = instance.provideReminderDao(databaseClient);
    // Null check on the module's result.
    Preconditions.checkNotNullFromProvides(reminderDao);
    return reminderDao;
  }
}
