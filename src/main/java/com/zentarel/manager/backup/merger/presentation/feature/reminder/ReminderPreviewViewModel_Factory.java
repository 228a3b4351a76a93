/*
 * Constructs ReminderPreviewViewModel from a SavedStateHandle, a ReminderRepository and a
 * ContactRepository. The three providers are stored by the constructor. get pulls one value from
 * each and forwards them to newInstance, which invokes the view model constructor, so each get
 * produces a separate view model. Both create overloads build the same factory, one after
 * converting javax providers.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import androidx.lifecycle.SavedStateHandle;

import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.ReminderRepository;

import dagger.internal.Provider;

public final class ReminderPreviewViewModel_Factory implements Provider<ReminderPreviewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * Order must stay handle, reminder repository, contact repository to line up with newInstance.
   */
  public ReminderPreviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public ReminderPreviewViewModel get() {
    // Each provider is queried in declaration order at every get; a failure in any one aborts
    // before the view model is built.
    return newInstance(savedStateHandleProvider.get(), reminderRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static ReminderPreviewViewModel_Factory create(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ReminderRepository> reminderRepositoryProvider,
      javax.inject.Provider<ContactRepository> contactRepositoryProvider) {
    // Passes each javax provider through Providers.asDaggerProvider, keeping the same order.
    return new ReminderPreviewViewModel_Factory(dagger.internal.Providers.asDaggerProvider(savedStateHandleProvider),
        dagger.internal.Providers.asDaggerProvider(reminderRepositoryProvider), dagger.internal.Providers.asDaggerProvider(contactRepositoryProvider));
  }

  public static ReminderPreviewViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new ReminderPreviewViewModel_Factory(savedStateHandleProvider, reminderRepositoryProvider, contactRepositoryProvider);
  }

  /**
   * Static entry for building the view model directly from given dependencies, bypassing the
   * providers.
   */
  public static ReminderPreviewViewModel newInstance(SavedStateHandle savedStateHandle,
      ReminderRepository reminderRepository, ContactRepository contactRepository) {
    return new ReminderPreviewViewModel(savedStateHandle, reminderRepository, contactRepository);
  }
}
