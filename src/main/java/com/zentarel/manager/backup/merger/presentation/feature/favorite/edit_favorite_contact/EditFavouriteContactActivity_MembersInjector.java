/*
 * Sets the activity's config field from a provider. injectMembers reads the provider once per call
 * and writes the value through the static injectConfig. injectConfig assigns the field directly
 * and can also be called on its own. Of the two create overloads, the dagger one stores its
 * provider as given.
 */
package com.zentarel.manager.backup.merger.presentation.feature.favorite.edit_favorite_contact;

import com.zentarel.manager.backup.merger.common.utils.Config;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditFavouriteContactActivity_MembersInjector implements MembersInjector<EditFavouriteContactActivity> {
  private final Provider<Config> configProvider;

  public EditFavouriteContactActivity_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(EditFavouriteContactActivity instance) {
    injectConfig(instance, configProvider.get());
  }

  public static MembersInjector<EditFavouriteContactActivity> create(
      javax.inject.Provider<Config> configProvider) {
    // Overload for a javax.inject provider. The provider passes through Providers.asDaggerProvider
    // first.
    return new EditFavouriteContactActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(configProvider));
  }

  public static MembersInjector<EditFavouriteContactActivity> create(
      Provider<Config> configProvider) {
    return new EditFavouriteContactActivity_MembersInjector(configProvider);
  }

  /**
   * Assigns the field directly from this class, so config must stay visible to this package.
   */
  public static void injectConfig(EditFavouriteContactActivity instance, Config config) {
    instance.config = config;
  }
}
