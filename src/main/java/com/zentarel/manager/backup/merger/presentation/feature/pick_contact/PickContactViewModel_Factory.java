/*
 * Creates PickContactViewModel instances from three providers: a SavedStateHandle, a
 * ContactRepository and a CoroutineDispatcher passed as the IO dispatcher. get() queries each
 * provider once, in that order, and hands the results to newInstance, which invokes the
 * constructor with no caching. Static create methods build the factory from either Dagger or
 * javax.inject providers, and newInstance can be called on its own with chosen dependencies.
 */
package com.zentarel.manager.backup.merger.presentation.feature.pick_contact;

import androidx.lifecycle.SavedStateHandle;

import com.zentarel.manager.backup.merger.domain.repository.ContactRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PickContactViewModel_Factory implements dagger.internal.Factory<PickContactViewModel> {
  private final dagger.internal.Provider<SavedStateHandle> savedStateHandleProvider;

  private final dagger.internal.Provider<ContactRepository> contactRepositoryProvider;

  /**
   * Whichever dispatcher this provider yields becomes the view model's ioDispatcher argument.
   */
  private final dagger.internal.Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PickContactViewModel_Factory(dagger.internal.Provider<SavedStateHandle> savedStateHandleProvider,
      dagger.internal.Provider<ContactRepository> contactRepositoryProvider,
      dagger.internal.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PickContactViewModel get() {
    // Providers are queried in argument order, so an exception from savedStateHandleProvider stops
    // the other two from being asked.
    return newInstance(savedStateHandleProvider.get(), contactRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Overload for javax.inject.Provider; each provider goes through Providers.asDaggerProvider before
   * it is stored, in constructor order.
   */
  public static PickContactViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PickContactViewModel_Factory(dagger.internal.Providers.asDaggerProvider(savedStateHandleProvider), dagger.internal.Providers.asDaggerProvider(contactRepositoryProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static PickContactViewModel_Factory create(
      dagger.internal.Provider<SavedStateHandle> savedStateHandleProvider,
      dagger.internal.Provider<ContactRepository> contactRepositoryProvider,
      dagger.internal.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // No adaptation is needed because these providers already have the stored type.
    return new PickContactViewModel_Factory(savedStateHandleProvider, contactRepositoryProvider, ioDispatcherProvider);
  }

  public static PickContactViewModel newInstance(SavedStateHandle savedStateHandle,
      ContactRepository contactRepository, CoroutineDispatcher ioDispatcher) {
    return new PickContactViewModel(savedStateHandle, contactRepository, ioDispatcher);
  }
}
