package com.zentarel.manager.backup.merger.presentation.feature.import_export_contact;

public final class ContactBackupActivity_MembersInjector implements dagger.MembersInjector {
  private final dagger.internal.d backUpFileAdapterProvider;

  public ContactBackupActivity_MembersInjector(dagger.internal.d backUpFileAdapterProvider) {
    this.backUpFileAdapterProvider = backUpFileAdapterProvider;
  }

  public static dagger.MembersInjector create(dagger.internal.d backUpFileAdapterProvider) {
    return new ContactBackupActivity_MembersInjector(backUpFileAdapterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((ContactBackupActivity) instance);
  }

  /**
   * Queries the provider on every call, so injecting twice overwrites backUpFileAdapter.
   */
  public void injectMembers(ContactBackupActivity instance) {
    injectBackUpFileAdapter(instance, (BackUpFileAdapter) backUpFileAdapterProvider.get());
  }

  /**
   * Overload for javax.inject.Provider; it is passed through com.bumptech.glide.d.g so both create
   * paths store the same field type.
   */
  public static dagger.MembersInjector create(javax.inject.Provider backUpFileAdapterProvider) {
    return new ContactBackupActivity_MembersInjector(com.bumptech.glide.d.g(backUpFileAdapterProvider));
  }

  /**
   * Writes the field directly, so backUpFileAdapter in ContactBackupActivity must not become
   * private.
   */
  public static void injectBackUpFileAdapter(ContactBackupActivity instance,
      BackUpFileAdapter backUpFileAdapter) {
    instance.backUpFileAdapter = backUpFileAdapter;
  }
}
