/*
 * Injects a ContactAccountsActivity's adapter and config fields from two providers fixed at
 * construction. Each injectMembers call reads both providers once, adapter first, and stores the
 * values through static setters that other code may also call directly.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

import com.zentarel.manager.backup.merger.common.utils.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactAccountsActivity_MembersInjector implements MembersInjector {
  /**
   * Must yield a ContactAccountsAdapter, not the picker adapter; otherwise the cast in
   * injectMembers throws.
   */
  private final dagger.internal.Provider contactAccountAdapterProvider;

  /**
   * Must yield a Config. It is cast only when the activity is injected.
   */
  private final dagger.internal.Provider configProvider;

  public ContactAccountsActivity_MembersInjector(
      dagger.internal.Provider contactAccountAdapterProvider, dagger.internal.Provider configProvider) {
    this.contactAccountAdapterProvider = contactAccountAdapterProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector create(
      dagger.internal.Provider contactAccountAdapterProvider, dagger.internal.Provider configProvider) {
    return new ContactAccountsActivity_MembersInjector(contactAccountAdapterProvider, configProvider);
  }

  /**
   * Each Provider goes through Providers.asDaggerProvider, giving the same injector as the Dagger Provider overload.
   */
  public static MembersInjector create(
      Provider contactAccountAdapterProvider, Provider configProvider) {
    return new ContactAccountsActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(contactAccountAdapterProvider),
        dagger.internal.Providers.asDaggerProvider(configProvider));
  }

  /**
   * Bridge for the raw MembersInjector interface; any argument that is not a
   * ContactAccountsActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ContactAccountsActivity) instance);
  }

  public void injectMembers(ContactAccountsActivity instance) {
    // The adapter is set before the config, so if the adapter provider throws, config stays unset.
    injectContactAccountAdapter(instance, (ContactAccountsAdapter) contactAccountAdapterProvider.get());
    injectConfig(instance, (Config) configProvider.get());
  }

  public static void injectContactAccountAdapter(ContactAccountsActivity instance,
      ContactAccountsAdapter contactAccountAdapter) {
    // Both setters write fields directly, so neither field can be private in
    // ContactAccountsActivity.
    instance.contactAccountAdapter = contactAccountAdapter;
  }

  public static void injectConfig(ContactAccountsActivity instance, Config config) {
    instance.config = config;
  }
}
