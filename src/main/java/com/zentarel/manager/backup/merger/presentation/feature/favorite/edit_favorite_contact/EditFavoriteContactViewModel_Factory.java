/*
 * Builds EditFavoriteContactViewModel for dependency injection from two repository providers. get
 * pulls a repository from each provider on every call and passes both to newInstance, which just
 * calls the constructor. The two create overloads differ only in provider type: the javax.inject
 * one adapts its arguments, and the other stores them as given.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact;

import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;
import com.zentarel.manager.backup.merger.domain.repository.FavoriteContactRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditFavoriteContactViewModel_Factory implements Factory<EditFavoriteContactViewModel> {
  /**
   * Providers are kept rather than values, so each get resolves both repositories again; whether
   * that returns the same instance depends on how the provider is scoped.
   */
  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<FavoriteContactRepository> favoriteContactRepositoryProvider;

  public EditFavoriteContactViewModel_Factory(Provider<ContactRepository> contactRepositoryProvider,
      Provider<FavoriteContactRepository> favoriteContactRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.favoriteContactRepositoryProvider = favoriteContactRepositoryProvider;
  }

  @Override
  public EditFavoriteContactViewModel get() {
    return newInstance(contactRepositoryProvider.get(), favoriteContactRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one passes through Providers.asDaggerProvider before it
   * is stored.
   */
  public static EditFavoriteContactViewModel_Factory create(
      javax.inject.Provider<ContactRepository> contactRepositoryProvider,
      javax.inject.Provider<FavoriteContactRepository> favoriteContactRepositoryProvider) {
    return new EditFavoriteContactViewModel_Factory(dagger.internal.Providers.asDaggerProvider(contactRepositoryProvider), dagger.internal.Providers.asDaggerProvider(favoriteContactRepositoryProvider));
  }

  public static EditFavoriteContactViewModel_Factory create(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<FavoriteContactRepository> favoriteContactRepositoryProvider) {
    return new EditFavoriteContactViewModel_Factory(contactRepositoryProvider, favoriteContactRepositoryProvider);
  }

  /**
   * Static entry that get uses and that can be called directly. The argument order, contact
   * repository then favourite repository, must match the constructor.
   */
  public static EditFavoriteContactViewModel newInstance(ContactRepository contactRepository,
      FavoriteContactRepository favoriteContactRepository) {
    return new EditFavoriteContactViewModel(contactRepository, favoriteContactRepository);
  }
}
