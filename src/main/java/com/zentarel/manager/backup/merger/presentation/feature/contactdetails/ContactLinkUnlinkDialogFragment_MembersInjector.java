/*
 * Injects a RawContactAccountAdapter into an existing ContactLinkUnlinkDialogFragment. Either
 * create overload stores the provider, the javax one after wrapping it with
 * Providers.asDaggerProvider. Each injectMembers call then reads one adapter and assigns it
 * straight to the fragment's field.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

public final class ContactLinkUnlinkDialogFragment_MembersInjector implements dagger.MembersInjector {
  private final dagger.internal.Provider rawContactAccountAdapterProvider;

  public ContactLinkUnlinkDialogFragment_MembersInjector(
      dagger.internal.Provider rawContactAccountAdapterProvider) {
    this.rawContactAccountAdapterProvider = rawContactAccountAdapterProvider;
  }

  public static dagger.MembersInjector create(
      dagger.internal.Provider rawContactAccountAdapterProvider) {
    return new ContactLinkUnlinkDialogFragment_MembersInjector(rawContactAccountAdapterProvider);
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider rawContactAccountAdapterProvider) {
    return new ContactLinkUnlinkDialogFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(rawContactAccountAdapterProvider));
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing an instance of any other class here throws ClassCastException.
    injectMembers((ContactLinkUnlinkDialogFragment) instance);
  }

  public void injectMembers(ContactLinkUnlinkDialogFragment instance) {
    injectRawContactAccountAdapter(instance, (RawContactAccountAdapter) rawContactAccountAdapterProvider.get());
  }

  /**
   * Can be called on its own to set the field with an adapter already in hand, bypassing the
   * provider.
   */
  public static void injectRawContactAccountAdapter(
      ContactLinkUnlinkDialogFragment instance,
      RawContactAccountAdapter rawContactAccountAdapter) {
    instance.rawContactAccountAdapter = rawContactAccountAdapter;
  }
}
