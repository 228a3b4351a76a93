/*
 * Assigns four dependencies to LanguageSelectActivity fields: a LanguageAdapter, a Config, an
 * AdmobAdManager and a PermissionManager. Each is held as a provider and fetched again on every
 * injectMembers call. One static setter per field then writes the value. The setters write the
 * fields directly, so those fields cannot be private, and each setter can also be called alone to
 * set a single field.
 */
package com.zentarel.manager.backup.merger.presentation.feature.language;

import com.zentarel.manager.backup.merger.common.ads.AdmobAdManager;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

public final class LanguageSelectActivity_MembersInjector implements dagger.MembersInjector {
  /**
   * Providers are kept in constructor order: adapter, config, ad manager, permission manager.
   * Passing them in another order puts values behind the wrong casts, which fail with
   * ClassCastException in injectMembers.
   */
  private final dagger.internal.Provider languageAdapterProvider;

  private final dagger.internal.Provider configProvider;

  private final dagger.internal.Provider admobAdManagerProvider;

  private final dagger.internal.Provider permissionManagerProvider;

  public LanguageSelectActivity_MembersInjector(
      dagger.internal.Provider languageAdapterProvider,
      dagger.internal.Provider configProvider,
      dagger.internal.Provider admobAdManagerProvider,
      dagger.internal.Provider permissionManagerProvider) {
    this.languageAdapterProvider = languageAdapterProvider;
    this.configProvider = configProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Overload for javax.inject providers. Each one is adapted through Providers.asDaggerProvider, in
   * the same order as the constructor parameters.
   */
  public static dagger.MembersInjector create(
      javax.inject.Provider languageAdapterProvider,
      javax.inject.Provider configProvider,
      javax.inject.Provider admobAdManagerProvider,
      javax.inject.Provider permissionManagerProvider) {
    return new LanguageSelectActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(languageAdapterProvider), dagger.internal.Providers.asDaggerProvider(configProvider), dagger.internal.Providers.asDaggerProvider(admobAdManagerProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider));
  }

  /**
   * Takes the Dagger providers as they are, with no adaptation.
   */
  public static dagger.MembersInjector create(
      dagger.internal.Provider languageAdapterProvider,
      dagger.internal.Provider configProvider,
      dagger.internal.Provider admobAdManagerProvider,
      dagger.internal.Provider permissionManagerProvider) {
    return new LanguageSelectActivity_MembersInjector(languageAdapterProvider, configProvider, admobAdManagerProvider, permissionManagerProvider);
  }

  /**
   * Untyped entry point of the dagger.MembersInjector contract. An argument that is not a
   * LanguageSelectActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((LanguageSelectActivity) instance);
  }

  /**
   * Fetches and assigns in a fixed order. If a cast fails partway, the fields set before the
   * failure keep their new values.
   */
  public void injectMembers(LanguageSelectActivity instance) {
    injectLanguageAdapter(instance, (LanguageAdapter) languageAdapterProvider.get());
    injectConfig(instance, (Config) configProvider.get());
    injectAdmobAdManager(instance, (AdmobAdManager) admobAdManagerProvider.get());
    injectPermissionManager(instance, (PermissionManager) permissionManagerProvider.get());
  }

  /**
   * Injects the value for {@link LanguageSelectActivity#languageAdapter}.
   */
  public static void injectLanguageAdapter(LanguageSelectActivity instance,
      LanguageAdapter languageAdapter) {
    // Plain field write with no null check, so a null provider result leaves the field null.
    instance.languageAdapter = languageAdapter;
  }

  /**
   * Injects the value for {@link LanguageSelectActivity#config}.
   */
  public static void injectConfig(LanguageSelectActivity instance, Config config) {
    instance.config = config;
  }

  /**
   * Injects the value for {@link LanguageSelectActivity#admobAdManager}.
   */
  public static void injectAdmobAdManager(LanguageSelectActivity instance,
      AdmobAdManager admobAdManager) {
    instance.admobAdManager = admobAdManager;
  }

  /**
   * Injects the value for {@link LanguageSelectActivity#permissionManager}.
   */
  public static void injectPermissionManager(LanguageSelectActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
