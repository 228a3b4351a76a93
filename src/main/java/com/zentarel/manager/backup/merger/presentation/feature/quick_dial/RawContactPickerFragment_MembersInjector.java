/*
 * Sets the ContactDetailAdapter field of a RawContactPickerFragment through Dagger member
 * injection. Either create overload stores a provider. injectMembers then asks that provider for
 * an adapter and writes it through the static injectContactDetailAdapter, which can also set the
 * field directly without any provider.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial;

import com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RawContactPickerFragment_MembersInjector implements MembersInjector<RawContactPickerFragment> {
  private final Provider<ContactDetailAdapter> contactDetailAdapterProvider;

  public RawContactPickerFragment_MembersInjector(
      Provider<ContactDetailAdapter> contactDetailAdapterProvider) {
    this.contactDetailAdapterProvider = contactDetailAdapterProvider;
  }

  public static MembersInjector<RawContactPickerFragment> create(
      Provider<ContactDetailAdapter> contactDetailAdapterProvider) {
    return new RawContactPickerFragment_MembersInjector(contactDetailAdapterProvider);
  }

  public static MembersInjector<RawContactPickerFragment> create(
      javax.inject.Provider<ContactDetailAdapter> contactDetailAdapterProvider) {
    // Accepts a javax.inject.Provider and passes it through Providers.asDaggerProvider, then builds
    // the same injector as the other overload.
    return new RawContactPickerFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(contactDetailAdapterProvider));
  }

  @Override
  public void injectMembers(RawContactPickerFragment instance) {
    // The provider is asked on every call, so whether two fragments share one adapter depends on
    // how that provider is scoped.
    injectContactDetailAdapter(instance, contactDetailAdapterProvider.get());
  }

  public static void injectContactDetailAdapter(RawContactPickerFragment instance,
      ContactDetailAdapter contactDetailAdapter) {
    instance.contactDetailAdapter = contactDetailAdapter;
  }
}
