/*
 * Supplies a MediaRepository from a Context alone: get() resolves the Context and calls the
 * module's provideMediaRepository with the stored AppModule, and a null result is rejected before
 * return.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.domain.repository.MediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvideMediaRepositoryFactory implements Factory<MediaRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMediaRepositoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaRepository get() {
    // Every call resolves the Context and invokes the module again; this class holds no repository
    // between calls.
    return provideMediaRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideMediaRepositoryFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    // Providers.asDaggerProvider converts the javax provider to the Dagger Provider type the constructor accepts.
    return new AppModule_ProvideMediaRepositoryFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvideMediaRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // Stores a Dagger Provider unchanged; the javax overload above wraps its argument first and
    // reaches this same constructor.
    return new AppModule_ProvideMediaRepositoryFactory(module, contextProvider);
  }

  public static MediaRepository provideMediaRepository(AppModule instance, Context context) {
    // The module's result passes through checkNotNullFromProvides before it is returned.
    MediaRepository repository = instance.provideMediaRepository(context);
    // checkNotNullFromProvides throws a NullPointerException on null, so get() never returns null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
