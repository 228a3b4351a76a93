/*
 * Fills three fields of a ContactReminderReceiver: a default CoroutineDispatcher, a main
 * CoroutineDispatcher and a ReminderDao. The two dispatchers have the same type, so they are told
 * apart only by which provider supplies each one and by the DefaultDispatcher and MainDispatcher
 * qualifiers on the static setters. injectMembers takes one value from each provider and hands it
 * to the matching setter.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import com.zentarel.manager.backup.merger.data.database.ReminderDao;
import com.zentarel.manager.backup.merger.presentation.di.DefaultDispatcher;
import com.zentarel.manager.backup.merger.presentation.di.MainDispatcher;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactReminderReceiver_MembersInjector implements MembersInjector<ContactReminderReceiver> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<ReminderDao> reminderDaoProvider;

  /**
   * Argument order matters here: the first two providers share a type, so swapping them still
   * compiles but puts each dispatcher in the other's field.
   */
  public ContactReminderReceiver_MembersInjector(Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<ReminderDao> reminderDaoProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.reminderDaoProvider = reminderDaoProvider;
  }

  public static MembersInjector<ContactReminderReceiver> create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ReminderDao> reminderDaoProvider) {
    return new ContactReminderReceiver_MembersInjector(defaultDispatcherProvider, mainDispatcherProvider, reminderDaoProvider);
  }

  public static MembersInjector<ContactReminderReceiver> create(
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcherProvider,
      javax.inject.Provider<CoroutineDispatcher> mainDispatcherProvider,
      javax.inject.Provider<ReminderDao> reminderDaoProvider) {
    // Each javax provider is converted with Providers.asDaggerProvider in the same position, so
    // this overload builds the same injector as the one above.
    return new ContactReminderReceiver_MembersInjector(dagger.internal.Providers.asDaggerProvider(defaultDispatcherProvider),
        dagger.internal.Providers.asDaggerProvider(mainDispatcherProvider), dagger.internal.Providers.asDaggerProvider(reminderDaoProvider));
  }

  @Override
  public void injectMembers(ContactReminderReceiver instance) {
    // Values are fetched at injection time, one get per field, in the order default dispatcher,
    // main dispatcher, DAO.
    injectDefaultDispatcher(instance, defaultDispatcherProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectReminderDao(instance, reminderDaoProvider.get());
  }

  @DefaultDispatcher
  public static void injectDefaultDispatcher(ContactReminderReceiver instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }

  @MainDispatcher
  public static void injectMainDispatcher(ContactReminderReceiver instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  public static void injectReminderDao(ContactReminderReceiver instance,
      ReminderDao reminderDao) {
    instance.reminderDao = reminderDao;
  }
}
