/*
 * Fills three fields of an already created ContactDetailsActivity: its ContactDetailAdapter, its
 * I/O CoroutineDispatcher and its PermissionManager. Either create overload captures the
 * providers. injectMembers then reads one value from each and writes it through the static inject
 * methods. Those methods assign the fields directly, so the fields must be visible from this
 * package. The fields stay unset until injection runs, so the activity should not touch them
 * before that.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;
import com.zentarel.manager.backup.merger.presentation.di.IoDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactDetailsActivity_MembersInjector implements dagger.MembersInjector {
  private final dagger.internal.Provider contactDetailAdapterProvider;

  private final dagger.internal.Provider ioDispatcherProvider;

  private final dagger.internal.Provider permissionManagerProvider;

  public ContactDetailsActivity_MembersInjector(
      dagger.internal.Provider contactDetailAdapterProvider,
      dagger.internal.Provider ioDispatcherProvider,
      dagger.internal.Provider permissionManagerProvider) {
    this.contactDetailAdapterProvider = contactDetailAdapterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static dagger.MembersInjector create(
      dagger.internal.Provider contactDetailAdapterProvider,
      dagger.internal.Provider ioDispatcherProvider,
      dagger.internal.Provider permissionManagerProvider) {
    return new ContactDetailsActivity_MembersInjector(contactDetailAdapterProvider, ioDispatcherProvider, permissionManagerProvider);
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider contactDetailAdapterProvider,
      javax.inject.Provider ioDispatcherProvider,
      javax.inject.Provider permissionManagerProvider) {
    // Adapts each javax provider with Providers.asDaggerProvider, keeping the same argument order
    // as the other overload.
    return new ContactDetailsActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(contactDetailAdapterProvider),
        dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider));
  }

  @Override
  public void injectMembers(Object instance) {
    // Entry point for callers holding an untyped instance. Passing anything other than a
    // ContactDetailsActivity throws ClassCastException.
    injectMembers((ContactDetailsActivity) instance);
  }

  public void injectMembers(ContactDetailsActivity instance) {
    // The order is adapter, dispatcher, then permission manager. Each injectMembers call asks
    // every provider once more, so a provider that creates new objects gives fresh ones on every
    // injection.
    injectContactDetailAdapter(instance, (ContactDetailAdapter) contactDetailAdapterProvider.get());
    injectIoDispatcher(instance, (CoroutineDispatcher) ioDispatcherProvider.get());
    injectPermissionManager(instance, (PermissionManager) permissionManagerProvider.get());
  }

  public static void injectContactDetailAdapter(ContactDetailsActivity instance,
      ContactDetailAdapter contactDetailAdapter) {
    instance.contactDetailAdapter = contactDetailAdapter;
  }

  /**
   * The IoDispatcher qualifier marks which CoroutineDispatcher binding this field expects.
   */
  @IoDispatcher
  public static void injectIoDispatcher(ContactDetailsActivity instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  public static void injectPermissionManager(ContactDetailsActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
