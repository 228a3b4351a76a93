package com.zentarel.manager.backup.merger.presentation.feature.home;

import com.zentarel.manager.backup.merger.common.ads.AdmobAdManager;
import com.zentarel.manager.backup.merger.common.ads.GoogleMobileAdsConsentManager;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;
import com.zentarel.manager.backup.merger.presentation.di.MainDispatcher;
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.ContactAdapter;

import dagger.MembersInjector;
import dagger.internal.d;
import kotlinx.coroutines.u;

/**
 * Fills seven HomeActivity fields. Each injectMembers call queries every provider once.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final d<HomePagerAdapter> homePagerAdapterProvider;

  private final d<Config> configProvider;

  private final d<PermissionManager> permissionManagerProvider;

  private final d<ContactAdapter> contactAdapterProvider;

  private final d<AdmobAdManager> admobAdManagerProvider;

  private final d<u> mainDispatcherProvider;

  private final d<GoogleMobileAdsConsentManager> adsConsentManagerProvider;

  public HomeActivity_MembersInjector(d<HomePagerAdapter> homePagerAdapterProvider,
      d<Config> configProvider, d<PermissionManager> permissionManagerProvider,
      d<ContactAdapter> contactAdapterProvider, d<AdmobAdManager> admobAdManagerProvider,
      d<u> mainDispatcherProvider,
      d<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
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
    // Runs in constructor parameter order. If a provider throws, the earlier fields are already
    // assigned and the later ones stay unset.
    injectHomePagerAdapter(instance, homePagerAdapterProvider.get());
    injectConfig(instance, configProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectContactAdapter(instance, contactAdapterProvider.get());
    injectAdmobAdManager(instance, admobAdManagerProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectAdsConsentManager(instance, adsConsentManagerProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each of the seven passes through com.bumptech.glide.d.g,
   * and the argument order must match the constructor.
   */
  public static MembersInjector<HomeActivity> create(
      javax.inject.Provider<HomePagerAdapter> homePagerAdapterProvider,
      javax.inject.Provider<Config> configProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<ContactAdapter> contactAdapterProvider,
      javax.inject.Provider<AdmobAdManager> admobAdManagerProvider,
      javax.inject.Provider<u> mainDispatcherProvider,
      javax.inject.Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    return new HomeActivity_MembersInjector(com.bumptech.glide.d.g(homePagerAdapterProvider), com.bumptech.glide.d.g(configProvider), com.bumptech.glide.d.g(permissionManagerProvider), com.bumptech.glide.d.g(contactAdapterProvider), com.bumptech.glide.d.g(admobAdManagerProvider), com.bumptech.glide.d.g(mainDispatcherProvider), com.bumptech.glide.d.g(adsConsentManagerProvider));
  }

  /**
   * Stores the providers as given. The argument order must match the field meanings, because every
   * parameter except the dispatcher has a distinct type.
   */
  public static MembersInjector<HomeActivity> create(
      d<HomePagerAdapter> homePagerAdapterProvider, d<Config> configProvider,
      d<PermissionManager> permissionManagerProvider, d<ContactAdapter> contactAdapterProvider,
      d<AdmobAdManager> admobAdManagerProvider, d<u> mainDispatcherProvider,
      d<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    return new HomeActivity_MembersInjector(homePagerAdapterProvider, configProvider, permissionManagerProvider, contactAdapterProvider, admobAdManagerProvider, mainDispatcherProvider, adsConsentManagerProvider);
  }

  /**
   * These static setters write fields directly, so the target fields must stay visible to this
   * package.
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

  @MainDispatcher
  public static void injectMainDispatcher(HomeActivity instance, u mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  public static void injectAdsConsentManager(HomeActivity instance,
      GoogleMobileAdsConsentManager adsConsentManager) {
    instance.adsConsentManager = adsConsentManager;
  }
}
