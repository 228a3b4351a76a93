/*
 * Fills the backUpFileAdapter field of a ContactBackupActivity from a stored provider. The create
 * overloads build an injector around a Dagger or a javax provider, and injectMembers pulls one
 * adapter from that provider on each call.
 */
package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

public final class ContactBackupActivity_MembersInjector implements dagger.MembersInjector {
  private final dagger.internal.Provider backUpFileAdapterProvider;

  public ContactBackupActivity_MembersInjector(dagger.internal.Provider backUpFileAdapterProvider) {
    this.backUpFileAdapterProvider = backUpFileAdapterProvider;
  }

  public static dagger.MembersInjector create(dagger.internal.Provider backUpFileAdapterProvider) {
    return new ContactBackupActivity_MembersInjector(backUpFileAdapterProvider);
  }

  /**
   * The cast is unchecked, so passing anything but a ContactBackupActivity throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ContactBackupActivity) instance);
  }

  public void injectMembers(ContactBackupActivity instance) {
    injectBackUpFileAdapter(instance, (BackUpFileAdapter) backUpFileAdapterProvider.get());
  }

  /**
   * Overload for javax.inject.Provider; it is passed through Providers.asDaggerProvider so both create
   * paths store the same field type.
   */
  public static dagger.MembersInjector create(javax.inject.Provider backUpFileAdapterProvider) {
    return new ContactBackupActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(backUpFileAdapterProvider));
  }

  /**
   * Writes the field directly, so the field must stay non-private and visible in this package for
   * the assignment to compile.
   */
  public static void injectBackUpFileAdapter(ContactBackupActivity instance,
      BackUpFileAdapter backUpFileAdapter) {
    instance.backUpFileAdapter = backUpFileAdapter;
  }
}
