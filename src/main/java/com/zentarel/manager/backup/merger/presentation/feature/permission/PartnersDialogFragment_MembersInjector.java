/*
 * Fills the adPartnerAdapter field of a PartnersDialogFragment. injectMembers takes a value from
 * the provider on each call and writes it through the static injectAdPartnerAdapter, which can
 * also be used directly with a ready adapter.
 */
package com.zentarel.manager.backup.merger.presentation.feature.permission;

import dagger.internal.Provider;

public final class PartnersDialogFragment_MembersInjector implements dagger.MembersInjector {
  private final Provider adPartnerAdapterProvider;

  public PartnersDialogFragment_MembersInjector(
      Provider adPartnerAdapterProvider) {
    this.adPartnerAdapterProvider = adPartnerAdapterProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider adPartnerAdapterProvider) {
    // The javax.inject provider is wrapped so both overloads share one constructor.
    return new PartnersDialogFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(adPartnerAdapterProvider));
  }

  public static dagger.MembersInjector create(
      Provider adPartnerAdapterProvider) {
    return new PartnersDialogFragment_MembersInjector(adPartnerAdapterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a PartnersDialogFragment throws ClassCastException here.
    injectMembers((PartnersDialogFragment) instance);
  }

  public void injectMembers(PartnersDialogFragment instance) {
    injectAdPartnerAdapter(instance, (AdPartnerAdapter) adPartnerAdapterProvider.get());
  }

  public static void injectAdPartnerAdapter(PartnersDialogFragment instance,
      AdPartnerAdapter adPartnerAdapter) {
    instance.adPartnerAdapter = adPartnerAdapter;
  }
}
