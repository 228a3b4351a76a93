package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

import com.zentarel.manager.backup.merger.common.utils.Config;

import dagger.MembersInjector;
import dagger.internal.d;

import javax.inject.Provider;

/**
 * Fills the adapter and config fields by direct assignment, so both must stay non-private.
 */
public final class ContactAccountsActivity_MembersInjector implements MembersInjector {
  private final d contactAccountAdapterProvider;

  private final d configProvider;

  public ContactAccountsActivity_MembersInjector(
      d contactAccountAdapterProvider, d configProvider) {
    this.contactAccountAdapterProvider = contactAccountAdapterProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector create(
      d contactAccountAdapterProvider, d configProvider) {
    return new ContactAccountsActivity_MembersInjector(contactAccountAdapterProvider, configProvider);
  }

  /**
   * Each Provider goes through com.bumptech.glide.d.g, giving the same injector as the d overload.
   */
  public static MembersInjector create(
      Provider contactAccountAdapterProvider, Provider configProvider) {
    return new ContactAccountsActivity_MembersInjector(com.bumptech.glide.d.g(contactAccountAdapterProvider),
        com.bumptech.glide.d.g(configProvider));
  }

  public void injectMembers(Object instance) {
    injectMembers((ContactAccountsActivity) instance);
  }

  /**
   * The adapter is assigned before config, and each provider is queried once per call, so a
   * failing config provider leaves the adapter already set.
   */
  public void injectMembers(ContactAccountsActivity instance) {
    injectContactAccountAdapter(instance, (ContactAccountsAdapter) contactAccountAdapterProvider.get());
    injectConfig(instance, (Config) configProvider.get());
  }

  public static void injectContactAccountAdapter(ContactAccountsActivity instance,
      ContactAccountsAdapter contactAccountAdapter) {
    instance.contactAccountAdapter = contactAccountAdapter;
  }

  public static void injectConfig(ContactAccountsActivity instance, Config config) {
    instance.config = config;
  }
}
