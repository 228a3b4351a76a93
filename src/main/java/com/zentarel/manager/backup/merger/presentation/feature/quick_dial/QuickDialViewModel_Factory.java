package com.zentarel.manager.backup.merger.presentation.feature.quick_dial;

import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.QuickDialRepository;

import dagger.internal.d;

/**
 * Builds QuickDialViewModel from two providers; every get() queries both providers again and
 * returns a new view model.
 */
public final class QuickDialViewModel_Factory implements d<QuickDialViewModel> {
  private final d<QuickDialRepository> quickDialRepositoryProvider;

  private final d<ContactRepository> contactRepositoryProvider;

  public QuickDialViewModel_Factory(d<QuickDialRepository> quickDialRepositoryProvider,
      d<ContactRepository> contactRepositoryProvider) {
    this.quickDialRepositoryProvider = quickDialRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public QuickDialViewModel get() {
    // Arguments follow the constructor order: the quick dial repository first, then the contact
    // repository.
    return newInstance(quickDialRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static QuickDialViewModel_Factory create(
      javax.inject.Provider<QuickDialRepository> quickDialRepositoryProvider,
      javax.inject.Provider<ContactRepository> contactRepositoryProvider) {
    // Each javax.inject.Provider goes through com.bumptech.glide.d.g before it is stored, in
    // constructor order.
    return new QuickDialViewModel_Factory(com.bumptech.glide.d.g(quickDialRepositoryProvider), com.bumptech.glide.d.g(contactRepositoryProvider));
  }

  public static QuickDialViewModel_Factory create(
      d<QuickDialRepository> quickDialRepositoryProvider,
      d<ContactRepository> contactRepositoryProvider) {
    return new QuickDialViewModel_Factory(quickDialRepositoryProvider, contactRepositoryProvider);
  }

  public static QuickDialViewModel newInstance(QuickDialRepository quickDialRepository,
      ContactRepository contactRepository) {
    return new QuickDialViewModel(quickDialRepository, contactRepository);
  }
}
