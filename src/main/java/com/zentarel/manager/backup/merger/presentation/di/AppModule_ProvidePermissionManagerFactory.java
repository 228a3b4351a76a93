package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import com.bumptech.glide.c;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import dagger.internal.d;

import javax.inject.a;

/**
 * Each get() resolves a Context and calls the module again, and this class holds no
 * PermissionManager between calls.
 */
public final class AppModule_ProvidePermissionManagerFactory implements d<PermissionManager> {
  private final AppModule module;

  private final d<Context> contextProvider;

  public AppModule_ProvidePermissionManagerFactory(AppModule module,
      d<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionManager get() {
    return providePermissionManager(module, contextProvider.get());
  }

  public static AppModule_ProvidePermissionManagerFactory create(AppModule module,
      a<Context> contextProvider) {
    // The a-typed provider is wrapped with com.bumptech.glide.d.g because the constructor accepts
    // only d.
    return new AppModule_ProvidePermissionManagerFactory(module, com.bumptech.glide.d.g(contextProvider));
  }

  public static AppModule_ProvidePermissionManagerFactory create(AppModule module,
      d<Context> contextProvider) {
    return new AppModule_ProvidePermissionManagerFactory(module, contextProvider);
  }

  public static PermissionManager providePermissionManager(AppModule instance, Context context) {
    // The manager passes through c.l before it is returned.
    PermissionManager manager = instance.providePermissionManager(context);
    c.l(manager);
    return manager;
  }
}
