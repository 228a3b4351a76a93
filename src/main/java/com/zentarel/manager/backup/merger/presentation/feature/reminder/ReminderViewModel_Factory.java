package com.zentarel.manager.backup.merger.presentation.feature.reminder;

import com.zentarel.manager.backup.merger.domain.repository.ReminderRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new ReminderViewModel on every get(). No instance is cached here.
 */
public final class ReminderViewModel_Factory implements dagger.internal.d {

    private final dagger.internal.d reminderRepositoryProvider;

    private final dagger.internal.d ioDispatcherProvider;

    public ReminderViewModel_Factory(dagger.internal.d reminderRepositoryProvider, dagger.internal.d ioDispatcherProvider) {
        this.reminderRepositoryProvider = reminderRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Overload for javax.inject.Provider. Each argument is passed through com.bumptech.glide.d.g
     * before the constructor stores it.
     */
    public static ReminderViewModel_Factory create(Provider reminderRepositoryProvider, Provider ioDispatcherProvider) {
        return new ReminderViewModel_Factory(com.bumptech.glide.d.g(reminderRepositoryProvider), com.bumptech.glide.d.g(ioDispatcherProvider));
    }

    public static ReminderViewModel_Factory create(dagger.internal.d reminderRepositoryProvider, dagger.internal.d ioDispatcherProvider) {
        return new ReminderViewModel_Factory(reminderRepositoryProvider, ioDispatcherProvider);
    }

    public static ReminderViewModel newInstance(ReminderRepository reminderRepository, CoroutineDispatcher ioDispatcher) {
        return new ReminderViewModel(reminderRepository, ioDispatcher);
    }

    @Override
    public ReminderViewModel get() {
        // Both providers are asked for a value on each call. A provider yielding another type
        // fails here with ClassCastException.
        return newInstance((ReminderRepository) this.reminderRepositoryProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }
}
