/*
 * Builds ReminderViewModel instances for Dagger from two providers: one for the ReminderRepository
 * and one for the CoroutineDispatcher used for IO. The create overloads accept either provider
 * type. get resolves both providers and hands the values to newInstance.
 */
package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import com.zentarel.manager.backup.merger.domain.repository.ReminderRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReminderViewModel_Factory implements dagger.internal.Factory {

    private final dagger.internal.Provider reminderRepositoryProvider;

    private final dagger.internal.Provider ioDispatcherProvider;

    public ReminderViewModel_Factory(dagger.internal.Provider reminderRepositoryProvider, dagger.internal.Provider ioDispatcherProvider) {
        this.reminderRepositoryProvider = reminderRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Overload for javax.inject.Provider. Each argument is passed through Providers.asDaggerProvider
     * before the constructor stores it.
     */
    public static ReminderViewModel_Factory create(Provider reminderRepositoryProvider, Provider ioDispatcherProvider) {
        return new ReminderViewModel_Factory(dagger.internal.Providers.asDaggerProvider(reminderRepositoryProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider));
    }

    /**
     * Stores the providers as given, with no wrapping.
     */
    public static ReminderViewModel_Factory create(dagger.internal.Provider reminderRepositoryProvider, dagger.internal.Provider ioDispatcherProvider) {
        return new ReminderViewModel_Factory(reminderRepositoryProvider, ioDispatcherProvider);
    }

    /**
     * Calls the constructor directly, so a caller that already holds both values can skip the
     * providers.
     */
    public static ReminderViewModel newInstance(ReminderRepository reminderRepository, CoroutineDispatcher ioDispatcher) {
        return new ReminderViewModel(reminderRepository, ioDispatcher);
    }

    @Override
    public ReminderViewModel get() {
        // Every call builds a new view model. The repository is fetched before the dispatcher, and
        // a provider that yields the wrong type fails here with ClassCastException.
        return newInstance((ReminderRepository) this.reminderRepositoryProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }
}
