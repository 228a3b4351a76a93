/*
 * Dagger members injector that sets four fields on a ContactFragment: a ContactAdapter, a Config,
 * a PermissionManager and an AdmobAdManager. The providers are captured once when the injector is
 * created. injectMembers asks each provider for a value and writes it through the matching static
 * setter, in the order adapter, config, permission manager, ad manager. The setters assign the
 * fields directly, so those fields must stay non-private. They remain null until injection runs.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contacts;

import com.zentarel.manager.backup.merger.common.ads.AdmobAdManager;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;
import com.zentarel.manager.backup.merger.presentation.feature.pick_contact.ContactAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  /**
   * Each provider is asked again on every injectMembers call. Its binding decides whether the
   * value is new or shared.
   */
  private final dagger.internal.Provider<ContactAdapter> contactAdapterProvider;

  private final dagger.internal.Provider<Config> configProvider;

  private final dagger.internal.Provider<PermissionManager> permissionManagerProvider;

  private final dagger.internal.Provider<AdmobAdManager> admobAdManagerProvider;

  public ContactFragment_MembersInjector(dagger.internal.Provider<ContactAdapter> contactAdapterProvider,
      dagger.internal.Provider<Config> configProvider, dagger.internal.Provider<PermissionManager> permissionManagerProvider,
      dagger.internal.Provider<AdmobAdManager> admobAdManagerProvider) {
    this.contactAdapterProvider = contactAdapterProvider;
    this.configProvider = configProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.admobAdManagerProvider = admobAdManagerProvider;
  }

  /**
   * Overload for javax.inject.Provider. Each provider is converted with Providers.asDaggerProvider and
   * passed to the same constructor as the other overload.
   */
  public static MembersInjector<ContactFragment> create(Provider<ContactAdapter> contactAdapterProvider,
      Provider<Config> configProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<AdmobAdManager> admobAdManagerProvider) {
    return new ContactFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(contactAdapterProvider), dagger.internal.Providers.asDaggerProvider(configProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider), dagger.internal.Providers.asDaggerProvider(admobAdManagerProvider));
  }

  /**
   * Overload for Dagger's own provider type, passed straight through without conversion.
   */
  public static MembersInjector<ContactFragment> create(dagger.internal.Provider<ContactAdapter> contactAdapterProvider, dagger.internal.Provider<Config> configProvider, dagger.internal.Provider<PermissionManager> permissionManagerProvider,
      dagger.internal.Provider<AdmobAdManager> admobAdManagerProvider) {
    return new ContactFragment_MembersInjector(contactAdapterProvider, configProvider, permissionManagerProvider, admobAdManagerProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // Fields are set one at a time, so if a provider throws, the earlier fields stay set and the
    // later ones stay unset.
    injectContactAdapter(instance, contactAdapterProvider.get());
    injectConfig(instance, configProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectAdmobAdManager(instance, admobAdManagerProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no null check, so a caller can set one field
   * without running the whole injection.
   */
  public static void injectAdmobAdManager(ContactFragment instance,
      AdmobAdManager admobAdManager) {
    instance.admobAdManager = admobAdManager;
  }

  public static void injectConfig(ContactFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectContactAdapter(ContactFragment instance,
      ContactAdapter contactAdapter) {
    instance.contactAdapter = contactAdapter;
  }

  public static void injectPermissionManager(ContactFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
