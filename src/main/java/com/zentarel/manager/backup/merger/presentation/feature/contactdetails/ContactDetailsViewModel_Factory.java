/*
 * Creates ContactDetailsViewModel for Dagger from five providers: a SavedStateHandle and the
 * contact, contact-edit, media and contact-account repositories. The create overloads store the
 * providers. get reads each provider once and passes the values to newInstance, which calls the
 * view-model constructor with them in the same order. Each get call therefore yields a new view
 * model.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import androidx.lifecycle.SavedStateHandle;

import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactEditRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.MediaRepository;

public final class ContactDetailsViewModel_Factory implements dagger.internal.Factory {
  /**
   * The providers are held untyped, so the casts in get are what check each value's type. A
   * mismatched binding fails there with ClassCastException, not when the factory is built.
   */
  private final dagger.internal.Provider savedStateHandleProvider;

  private final dagger.internal.Provider contactRepositoryProvider;

  private final dagger.internal.Provider contactEditRepositoryProvider;

  private final dagger.internal.Provider mediaRepositoryProvider;

  private final dagger.internal.Provider accountRepositoryProvider;

  /**
   * Only stores the providers and reads none of them, so building the factory creates no
   * repository or saved-state handle.
   */
  public ContactDetailsViewModel_Factory(dagger.internal.Provider savedStateHandleProvider,
      dagger.internal.Provider contactRepositoryProvider,
      dagger.internal.Provider contactEditRepositoryProvider,
      dagger.internal.Provider mediaRepositoryProvider,
      dagger.internal.Provider accountRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.contactEditRepositoryProvider = contactEditRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ContactDetailsViewModel get() {
    // Java evaluates arguments left to right, so the providers are read in field order: saved
    // state, contact, contact edit, media, then account.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ContactRepository) contactRepositoryProvider.get(),
        (ContactEditRepository) contactEditRepositoryProvider.get(), (MediaRepository) mediaRepositoryProvider.get(),
        (ContactAccountRepository) accountRepositoryProvider.get());
  }

  public static ContactDetailsViewModel_Factory create(dagger.internal.Provider savedStateHandleProvider,
      dagger.internal.Provider contactRepositoryProvider,
      dagger.internal.Provider contactEditRepositoryProvider,
      dagger.internal.Provider mediaRepositoryProvider,
      dagger.internal.Provider accountRepositoryProvider) {
    return new ContactDetailsViewModel_Factory(savedStateHandleProvider, contactRepositoryProvider, contactEditRepositoryProvider, mediaRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * The javax.inject.Provider overload passes each argument through Providers.asDaggerProvider in the
   * same order.
   */
  public static ContactDetailsViewModel_Factory create(javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider contactRepositoryProvider,
      javax.inject.Provider contactEditRepositoryProvider,
      javax.inject.Provider mediaRepositoryProvider,
      javax.inject.Provider accountRepositoryProvider) {
    // Wraps each javax provider with Providers.asDaggerProvider, keeping the same argument order
    // as the other overload.
    return new ContactDetailsViewModel_Factory(dagger.internal.Providers.asDaggerProvider(savedStateHandleProvider),
        dagger.internal.Providers.asDaggerProvider(contactRepositoryProvider), dagger.internal.Providers.asDaggerProvider(contactEditRepositoryProvider),
        dagger.internal.Providers.asDaggerProvider(mediaRepositoryProvider), dagger.internal.Providers.asDaggerProvider(accountRepositoryProvider));
  }

  /**
   * Takes ready values so a caller can skip the providers. The five values reach the constructor
   * positionally in the order given.
   */
  public static ContactDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      ContactRepository contactRepository, ContactEditRepository contactEditRepository,
      MediaRepository mediaRepository, ContactAccountRepository accountRepository) {
    return new ContactDetailsViewModel(savedStateHandle, contactRepository, contactEditRepository, mediaRepository, accountRepository);
  }
}
