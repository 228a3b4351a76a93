/*
 * Builds QuickDialViewModel from a QuickDialRepository provider and a ContactRepository provider.
 * get() requests the quick-dial repository first and the contact repository second, and
 * newInstance passes them to the constructor in that order, creating a new view model each time.
 * Unlike PickContactViewModel_Factory, no SavedStateHandle or dispatcher is involved.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial;

import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.QuickDialRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuickDialViewModel_Factory implements Factory<QuickDialViewModel> {
  /**
   * Read on every get() and never cached by this factory.
   */
  private final Provider<QuickDialRepository> quickDialRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public QuickDialViewModel_Factory(Provider<QuickDialRepository> quickDialRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.quickDialRepositoryProvider = quickDialRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public QuickDialViewModel get() {
    // If quickDialRepositoryProvider.get() throws, contactRepositoryProvider is never asked.
    return newInstance(quickDialRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static QuickDialViewModel_Factory create(
      javax.inject.Provider<QuickDialRepository> quickDialRepositoryProvider,
      javax.inject.Provider<ContactRepository> contactRepositoryProvider) {
    // Each javax.inject.Provider goes through Providers.asDaggerProvider before it is stored, in
    // constructor order.
    return new QuickDialViewModel_Factory(dagger.internal.Providers.asDaggerProvider(quickDialRepositoryProvider), dagger.internal.Providers.asDaggerProvider(contactRepositoryProvider));
  }

  public static QuickDialViewModel_Factory create(
      Provider<QuickDialRepository> quickDialRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    // Stores the Dagger providers as given, with no adaptation.
    return new QuickDialViewModel_Factory(quickDialRepositoryProvider, contactRepositoryProvider);
  }

  public static QuickDialViewModel newInstance(QuickDialRepository quickDialRepository,
      ContactRepository contactRepository) {
    return new QuickDialViewModel(quickDialRepository, contactRepository);
  }
}
