package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.data.database.ReminderDao;
import com.zentarel.manager.backup.merger.domain.repository.ReminderRepository;

import dagger.internal.d;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies ReminderRepository from AppModule. All four inputs are fetched again on every get(),
 * and this class caches nothing.
 */
public final class AppModule_ProvideReminderRepositoryFactory implements d {
  private final AppModule module;

  private final d contextProvider;

  private final d reminderDaoProvider;

  private final d ioDispatcherProvider;

  private final d mainDispatcherProvider;

  /**
   * The two dispatcher providers share one type, so swapping io and main here still compiles but
   * gives the repository the wrong dispatchers.
   */
  public AppModule_ProvideReminderRepositoryFactory(AppModule module,
      d contextProvider, d reminderDaoProvider,
      d ioDispatcherProvider,
      d mainDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.reminderDaoProvider = reminderDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public ReminderRepository get() {
    // Providers are queried left to right: context, DAO, IO dispatcher, then main dispatcher. Each
    // raw result is cast, so a mismatched binding throws ClassCastException here.
    return provideReminderRepository(module, (Context) contextProvider.get(), (ReminderDao) reminderDaoProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (CoroutineDispatcher) mainDispatcherProvider.get());
  }

  public static AppModule_ProvideReminderRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ReminderDao> reminderDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // Adapt the javax.inject providers to the Dagger provider type.
    return new AppModule_ProvideReminderRepositoryFactory(module, com.bumptech.glide.d.g(contextProvider), com.bumptech.glide.d.g(reminderDaoProvider), com.bumptech.glide.d.g(ioDispatcherProvider), com.bumptech.glide.d.g(mainDispatcherProvider));
  }

  public static AppModule_ProvideReminderRepositoryFactory create(AppModule module,
      d contextProvider, d reminderDaoProvider,
      d ioDispatcherProvider,
      d mainDispatcherProvider) {
    return new AppModule_ProvideReminderRepositoryFactory(module, contextProvider, reminderDaoProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Both get() and direct callers pass through here, so the null check covers each.
   */
  public static ReminderRepository provideReminderRepository(AppModule instance, Context context,
      ReminderDao reminderDao, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    ReminderRepository repository = instance.provideReminderRepository(context, reminderDao, ioDispatcher, mainDispatcher);
    // Null check on the module's result.
    c.l(repository);
    return repository;
  }
}
