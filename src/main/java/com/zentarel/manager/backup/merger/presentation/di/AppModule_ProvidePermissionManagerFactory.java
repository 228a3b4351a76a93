/*
 * Supplies a PermissionManager, a type that the contact, filter, edit and favorite repository
 * factories in this package take as a dependency. It does so by resolving a Context and calling
 * the module's providePermissionManager.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePermissionManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionManager get() {
    // Resolves the Context and runs the module method on every call; this class does not keep the
    // manager, so sharing one instance depends on the module or component.
    return providePermissionManager(module, contextProvider.get());
  }

  public static AppModule_ProvidePermissionManagerFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    // The javax provider is wrapped with Providers.asDaggerProvider because the constructor accepts
    // only d.
    return new AppModule_ProvidePermissionManagerFactory(module, dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvidePermissionManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // Dagger Provider arguments are stored as given, with no wrapping.
    return new AppModule_ProvidePermissionManagerFactory(module, contextProvider);
  }

  public static PermissionManager providePermissionManager(AppModule instance, Context context) {
    // The manager passes through checkNotNullFromProvides before it is returned.
    PermissionManager manager = instance.providePermissionManager(context);
    // A null from the module throws a NullPointerException here, so dependents never receive null.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
