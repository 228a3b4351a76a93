/*
 * Supplies a LanguageRepository from a single Config dependency: get() resolves the Config and
 * passes it, with the stored AppModule, to provideLanguageRepository, and the static helper
 * rejects a null result.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.LanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvideLanguageRepositoryFactory implements Factory<LanguageRepository> {
  private final AppModule module;

  /**
   * The only dependency: no Context is needed, and the Config is resolved anew on each get().
   */
  private final Provider<Config> configProvider;

  public AppModule_ProvideLanguageRepositoryFactory(AppModule module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public LanguageRepository get() {
    return provideLanguageRepository(module, configProvider.get());
  }

  public static AppModule_ProvideLanguageRepositoryFactory create(AppModule module,
      javax.inject.Provider<Config> configProvider) {
    // Providers.asDaggerProvider adapts the javax provider to the Dagger Provider type the constructor takes.
    return new AppModule_ProvideLanguageRepositoryFactory(module, dagger.internal.Providers.asDaggerProvider(configProvider));
  }

  public static AppModule_ProvideLanguageRepositoryFactory create(AppModule module,
      Provider<Config> configProvider) {
    // Stores a Dagger Provider unchanged; the javax overload wraps its argument and then builds
    // the same factory.
    return new AppModule_ProvideLanguageRepositoryFactory(module, configProvider);
  }

  public static LanguageRepository provideLanguageRepository(AppModule instance, Config config) {
    // The module's result passes through checkNotNullFromProvides before it is returned.
    LanguageRepository repository = instance.provideLanguageRepository(config);
    // A null repository throws a NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
