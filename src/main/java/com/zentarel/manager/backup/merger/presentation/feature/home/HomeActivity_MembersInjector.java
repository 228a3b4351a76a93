/*
 * Fills seven injected fields of HomeActivity from providers. injectMembers asks each provider for
 * a value in turn and writes it through a matching static method that assigns the field directly.
 * Those static methods can also be called on their own, one field at a time. Both create overloads
 * build the injector; the dagger one stores its seven providers as given.
 */
package com.zentarel.manager.backup.merger.presentation.feature.home;

import com.zentarel.manager.backup.merger.common.ads.AdmobAdManager;
import com.zentarel.manager.backup.merger.common.ads.GoogleMobileAdsConsentManager;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;
import com.zentarel.manager.backup.merger.presentation.di.MainDispatcher;
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.ContactAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Providers are kept rather than values, so every injectMembers call resolves all seven
   * dependencies again.
   */
  private final Provider<HomePagerAdapter> homePagerAdapterProvider;

  private final Provider<Config> configProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ContactAdapter> contactAdapterProvider;

  private final Provider<AdmobAdManager> admobAdManagerProvider;

  /**
   * Supplies the dispatcher written by injectMainDispatcher, whose MainDispatcher qualifier marks
   * which CoroutineDispatcher binding is meant.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider;

  /**
   * Both create overloads pass providers in this parameter order, and injectMembers uses each one
   * for exactly one field.
   */
  public HomeActivity_MembersInjector(Provider<HomePagerAdapter> homePagerAdapterProvider,
      Provider<Config> configProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<ContactAdapter> contactAdapterProvider, Provider<AdmobAdManager> admobAdManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    this.homePagerAdapterProvider = homePagerAdapterProvider;
    this.configProvider = configProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.contactAdapterProvider = contactAdapterProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.adsConsentManagerProvider = adsConsentManagerProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Fields are written one after another. If a provider throws, the fields earlier in this list
    // are already set and the later ones stay unset.
    injectHomePagerAdapter(instance, homePagerAdapterProvider.get());
    injectConfig(instance, configProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectContactAdapter(instance, contactAdapterProvider.get());
    injectAdmobAdManager(instance, admobAdManagerProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectAdsConsentManager(instance, adsConsentManagerProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each of the seven passes through Providers.asDaggerProvider,
   * and the argument order must match the constructor.
   */
  public static MembersInjector<HomeActivity> create(
      javax.inject.Provider<HomePagerAdapter> homePagerAdapterProvider,
      javax.inject.Provider<Config> configProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<ContactAdapter> contactAdapterProvider,
      javax.inject.Provider<AdmobAdManager> admobAdManagerProvider,
      javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider,
      javax.inject.Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    return new HomeActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(homePagerAdapterProvider), dagger.internal.Providers.asDaggerProvider(configProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider), dagger.internal.Providers.asDaggerProvider(contactAdapterProvider), dagger.internal.Providers.asDaggerProvider(admobAdManagerProvider), dagger.internal.Providers.asDaggerProvider(mainDispatcherProvider), dagger.internal.Providers.asDaggerProvider(adsConsentManagerProvider));
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomePagerAdapter> homePagerAdapterProvider, Provider<Config> configProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<ContactAdapter> contactAdapterProvider,
      Provider<AdmobAdManager> admobAdManagerProvider, Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    // Stores the providers as given, without adapting them.
    return new HomeActivity_MembersInjector(homePagerAdapterProvider, configProvider, permissionManagerProvider, contactAdapterProvider, admobAdManagerProvider, mainDispatcherProvider, adsConsentManagerProvider);
  }

  /**
   * Like the other static injectors, this assigns a HomeActivity field directly, so each of these
   * fields must stay visible to this package.
   */
  public static void injectHomePagerAdapter(HomeActivity instance,
      HomePagerAdapter homePagerAdapter) {
    instance.homePagerAdapter = homePagerAdapter;
  }

  public static void injectConfig(HomeActivity instance, Config config) {
    instance.config = config;
  }

  public static void injectPermissionManager(HomeActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectContactAdapter(HomeActivity instance, ContactAdapter contactAdapter) {
    instance.contactAdapter = contactAdapter;
  }

  public static void injectAdmobAdManager(HomeActivity instance, AdmobAdManager admobAdManager) {
    instance.admobAdManager = admobAdManager;
  }

  /**
   * The MainDispatcher annotation records the qualifier on the dispatcher this field expects.
   */
  @MainDispatcher
  public static void injectMainDispatcher(HomeActivity instance, CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  public static void injectAdsConsentManager(HomeActivity instance,
      GoogleMobileAdsConsentManager adsConsentManager) {
    instance.adsConsentManager = adsConsentManager;
  }
}
