package com.zentarel.manager.backup.merger.presentation.di;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.LanguageRepository;

import dagger.internal.d;

import javax.inject.a;

/**
 * This needs no Context, because the module builds LanguageRepository from Config alone. Config is
 * resolved again on every get().
 */
public final class AppModule_ProvideLanguageRepositoryFactory implements d<LanguageRepository> {
  private final AppModule module;

  private final d<Config> configProvider;

  public AppModule_ProvideLanguageRepositoryFactory(AppModule module,
      d<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public LanguageRepository get() {
    return provideLanguageRepository(module, configProvider.get());
  }

  public static AppModule_ProvideLanguageRepositoryFactory create(AppModule module,
      a<Config> configProvider) {
    // com.bumptech.glide.d.g adapts the a-typed provider to the d type the constructor takes.
    return new AppModule_ProvideLanguageRepositoryFactory(module, com.bumptech.glide.d.g(configProvider));
  }

  public static AppModule_ProvideLanguageRepositoryFactory create(AppModule module,
      d<Config> configProvider) {
    return new AppModule_ProvideLanguageRepositoryFactory(module, configProvider);
  }

  public static LanguageRepository provideLanguageRepository(AppModule instance, Config config) {
    // The module's result passes through c.l before it is returned.
    LanguageRepository repository = instance.provideLanguageRepository(config);
    c.l(repository);
    return repository;
  }
}
