package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

import androidx.lifecycle.X;

import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactEditRepository;
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.MediaRepository;

/**
 * Creates a new ContactDetailsViewModel on each get(). Nothing is cached here.
 */
public final class ContactDetailsViewModel_Factory implements dagger.internal.d {
  private final dagger.internal.d savedStateHandleProvider;

  private final dagger.internal.d contactRepositoryProvider;

  private final dagger.internal.d contactEditRepositoryProvider;

  private final dagger.internal.d mediaRepositoryProvider;

  private final dagger.internal.d accountRepositoryProvider;

  /**
   * The five providers must arrive in constructor order: saved state, contact, edit, media,
   * account. The parameters are untyped, so a swap still compiles.
   */
  public ContactDetailsViewModel_Factory(dagger.internal.d savedStateHandleProvider,
      dagger.internal.d contactRepositoryProvider,
      dagger.internal.d contactEditRepositoryProvider,
      dagger.internal.d mediaRepositoryProvider,
      dagger.internal.d accountRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.contactEditRepositoryProvider = contactEditRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ContactDetailsViewModel get() {
    // Each cast throws ClassCastException if a provider yields another type. A swapped order
    // surfaces here, not at creation.
    return newInstance((X) savedStateHandleProvider.get(), (ContactRepository) contactRepositoryProvider.get(),
        (ContactEditRepository) contactEditRepositoryProvider.get(), (MediaRepository) mediaRepositoryProvider.get(),
        (ContactAccountRepository) accountRepositoryProvider.get());
  }

  public static ContactDetailsViewModel_Factory create(dagger.internal.d savedStateHandleProvider,
      dagger.internal.d contactRepositoryProvider,
      dagger.internal.d contactEditRepositoryProvider,
      dagger.internal.d mediaRepositoryProvider,
      dagger.internal.d accountRepositoryProvider) {
    return new ContactDetailsViewModel_Factory(savedStateHandleProvider, contactRepositoryProvider, contactEditRepositoryProvider, mediaRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * The javax.inject.Provider overload passes each argument through com.bumptech.glide.d.g in the
   * same order.
   */
  public static ContactDetailsViewModel_Factory create(javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider contactRepositoryProvider,
      javax.inject.Provider contactEditRepositoryProvider,
      javax.inject.Provider mediaRepositoryProvider,
      javax.inject.Provider accountRepositoryProvider) {
    return new ContactDetailsViewModel_Factory(com.bumptech.glide.d.g(savedStateHandleProvider),
        com.bumptech.glide.d.g(contactRepositoryProvider), com.bumptech.glide.d.g(contactEditRepositoryProvider),
        com.bumptech.glide.d.g(mediaRepositoryProvider), com.bumptech.glide.d.g(accountRepositoryProvider));
  }

  /**
   * Lets a caller build the view model with explicit dependencies and bypass the providers.
   */
  public static ContactDetailsViewModel newInstance(X savedStateHandle,
      ContactRepository contactRepository, ContactEditRepository contactEditRepository,
      MediaRepository mediaRepository, ContactAccountRepository accountRepository) {
    return new ContactDetailsViewModel(savedStateHandle, contactRepository, contactEditRepository, mediaRepository, accountRepository);
  }
}
