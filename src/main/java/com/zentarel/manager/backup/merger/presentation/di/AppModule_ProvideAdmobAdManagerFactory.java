/*
 * Supplies an AdmobAdManager by calling AppModule.provideAdmobAdManager, which takes no inputs;
 * get() delegates to the static method on every call and caches nothing here.
 */
package com.zentarel.manager.backup.merger.presentation.di;

import dagger.internal.Preconditions;
import com.zentarel.manager.backup.merger.common.ads.AdmobAdManager;

import dagger.internal.Factory;

public final class AppModule_ProvideAdmobAdManagerFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideAdmobAdManagerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideAdmobAdManagerFactory create(AppModule module) {
    return new AppModule_ProvideAdmobAdManagerFactory(module);
  }

  public static AdmobAdManager provideAdmobAdManager(AppModule instance) {
    AdmobAdManager adManager = instance.provideAdmobAdManager();
    // Fails fast if the module returned null, instead of letting null reach injected fields.
    Preconditions.checkNotNullFromProvides(adManager);
    return adManager;
  }

  @Override
  public AdmobAdManager get() {
    return provideAdmobAdManager(module);
  }
}
