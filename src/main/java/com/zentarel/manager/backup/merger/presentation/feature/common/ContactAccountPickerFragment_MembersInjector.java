/*
 * Fills the adapter field of a ContactAccountPickerFragment from a provider fixed at construction.
 * Each injectMembers call asks that provider for an adapter, casts it and stores it through the
 * static injectContactAccountAdapter, which other code can also call to set the field without an
 * injector.
 */
package com.zentarel.manager.backup.merger.presentation.feature.common;

import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ContactAccountPickerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactAccountPickerFragment_MembersInjector implements MembersInjector {
  /**
   * Raw type, so a binding of the wrong type fails only at the cast in injectMembers.
   */
  private final dagger.internal.Provider contactAccountAdapterProvider;

  public ContactAccountPickerFragment_MembersInjector(
      dagger.internal.Provider contactAccountAdapterProvider) {
    this.contactAccountAdapterProvider = contactAccountAdapterProvider;
  }

  public static MembersInjector create(
      dagger.internal.Provider contactAccountAdapterProvider) {
    return new ContactAccountPickerFragment_MembersInjector(contactAccountAdapterProvider);
  }

  /**
   * The Provider is passed through Providers.asDaggerProvider, giving the same injector as the d
   * overload.
   */
  public static MembersInjector create(Provider contactAccountAdapterProvider) {
    return new ContactAccountPickerFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(contactAccountAdapterProvider));
  }

  /**
   * Bridge for the raw MembersInjector interface; any argument that is not a
   * ContactAccountPickerFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ContactAccountPickerFragment) instance);
  }

  public void injectMembers(ContactAccountPickerFragment instance) {
    // The provider is asked on every call, so whether fragments share one adapter depends on how
    // the provider is scoped.
    injectContactAccountAdapter(instance, (ContactAccountPickerAdapter) contactAccountAdapterProvider.get());
  }

  public static void injectContactAccountAdapter(ContactAccountPickerFragment instance,
      ContactAccountPickerAdapter contactAccountAdapter) {
    // A direct field write, so contactAccountAdapter must not be private in
    // ContactAccountPickerFragment.
    instance.contactAccountAdapter = contactAccountAdapter;
  }
}
