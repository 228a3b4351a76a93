/*
 * Builds a ReminderRepository from four inputs: an Android Context, a ReminderDao and two
 * coroutine dispatchers, each fetched from its own provider when get() runs. The fetched values go
 * straight to the module's provideReminderRepository, and a null result is rejected before it
 * reaches the caller. Nothing is cached here, so every get() pulls fresh values from all four
 * providers and calls the module again.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.data.database.ReminderDao;
import com.zentarel.manager.backup.merger.domain.repository.ReminderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideReminderRepositoryFactory implements Factory {
  private final AppModule module;

  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider reminderDaoProvider;

  /**
   * Both dispatcher providers yield CoroutineDispatcher, so they are told apart only by position;
   * swapping the IO and main arguments at construction would compile and still pass the wrong
   * dispatcher to the repository.
   */
  private final dagger.internal.Provider ioDispatcherProvider;

  private final dagger.internal.Provider mainDispatcherProvider;

  public AppModule_ProvideReminderRepositoryFactory(AppModule module,
      dagger.internal.Provider contextProvider, dagger.internal.Provider reminderDaoProvider,
      dagger.internal.Provider ioDispatcherProvider,
      dagger.internal.Provider mainDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.reminderDaoProvider = reminderDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public ReminderRepository get() {
    // Providers are read left to right, context first and main dispatcher last; each cast assumes
    // the matching provider was built over that type, and a mismatch raises ClassCastException
    // before the module is reached.
    return provideReminderRepository(module, (Context) contextProvider.get(), (ReminderDao) reminderDaoProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (CoroutineDispatcher) mainDispatcherProvider.get());
  }

  public static AppModule_ProvideReminderRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ReminderDao> reminderDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // Adapt the javax.inject providers to the Dagger provider type.
    return new AppModule_ProvideReminderRepositoryFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(reminderDaoProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider), dagger.internal.Providers.asDaggerProvider(mainDispatcherProvider));
  }

  public static AppModule_ProvideReminderRepositoryFactory create(AppModule module,
      dagger.internal.Provider contextProvider, dagger.internal.Provider reminderDaoProvider,
      dagger.internal.Provider ioDispatcherProvider,
      dagger.internal.Provider mainDispatcherProvider) {
    return new AppModule_ProvideReminderRepositoryFactory(module, contextProvider, reminderDaoProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Static so a caller holding a module and ready values can skip the providers;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static ReminderRepository provideReminderRepository(AppModule instance, Context context,
      ReminderDao reminderDao, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    ReminderRepository repository = instance.provideReminderRepository(context, reminderDao, ioDispatcher, mainDispatcher);
    // Null check on the module's result.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
