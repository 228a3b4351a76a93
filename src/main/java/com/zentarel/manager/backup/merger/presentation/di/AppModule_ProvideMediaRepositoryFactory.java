package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.domain.repository.MediaRepository;

import dagger.internal.d;

import javax.inject.a;

/**
 * Each get() resolves a Context and asks the module for a MediaRepository again, and nothing is
 * cached in this class.
 */
public final class AppModule_ProvideMediaRepositoryFactory implements d<MediaRepository> {
  private final AppModule module;

  private final d<Context> contextProvider;

  public AppModule_ProvideMediaRepositoryFactory(AppModule module,
      d<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaRepository get() {
    return provideMediaRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideMediaRepositoryFactory create(AppModule module,
      a<Context> contextProvider) {
    // com.bumptech.glide.d.g converts the a-typed provider to the d type the constructor accepts.
    return new AppModule_ProvideMediaRepositoryFactory(module, com.bumptech.glide.d.g(contextProvider));
  }

  public static AppModule_ProvideMediaRepositoryFactory create(AppModule module,
      d<Context> contextProvider) {
    return new AppModule_ProvideMediaRepositoryFactory(module, contextProvider);
  }

  public static MediaRepository provideMediaRepository(AppModule instance, Context context) {
    // The module's result passes through c.l before it is returned.
    MediaRepository repository = instance.provideMediaRepository(context);
    c.l(repository);
    return repository;
  }
}
