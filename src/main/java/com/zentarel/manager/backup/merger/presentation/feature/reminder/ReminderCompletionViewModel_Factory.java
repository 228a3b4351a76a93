/*
 * Constructs ReminderCompletionViewModel from a SavedStateHandle, a ReminderRepository and a
 * ContactRepository. The factory keeps three providers. get asks each one for a value and passes
 * the values to newInstance, which calls the view model constructor directly, so every get yields
 * a new view model. The javax overload of create only converts the providers before building the
 * same factory.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import androidx.lifecycle.SavedStateHandle;

import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.ReminderRepository;

import dagger.internal.Provider;

public final class ReminderCompletionViewModel_Factory implements Provider<ReminderCompletionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * Parameter order must match newInstance and the view model constructor: handle, reminder
   * repository, contact repository.
   */
  public ReminderCompletionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public ReminderCompletionViewModel get() {
    // Providers are read left to right; if one throws, construction stops before the view model
    // exists.
    return newInstance(savedStateHandleProvider.get(), reminderRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static ReminderCompletionViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ReminderRepository> reminderRepositoryProvider,
      javax.inject.Provider<ContactRepository> contactRepositoryProvider) {
    // The javax overload passes each provider through Providers.asDaggerProvider, keeping the same
    // order as the other overload.
    return new ReminderCompletionViewModel_Factory(dagger.internal.Providers.asDaggerProvider(savedStateHandleProvider),
        dagger.internal.Providers.asDaggerProvider(reminderRepositoryProvider), dagger.internal.Providers.asDaggerProvider(contactRepositoryProvider));
  }

  public static ReminderCompletionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new ReminderCompletionViewModel_Factory(savedStateHandleProvider, reminderRepositoryProvider, contactRepositoryProvider);
  }

  /**
   * Can also be called without providers, to build the view model from dependencies chosen by the
   * caller.
   */
  public static ReminderCompletionViewModel newInstance(SavedStateHandle savedStateHandle,
      ReminderRepository reminderRepository, ContactRepository contactRepository) {
    return new ReminderCompletionViewModel(savedStateHandle, reminderRepository, contactRepository);
  }
}
