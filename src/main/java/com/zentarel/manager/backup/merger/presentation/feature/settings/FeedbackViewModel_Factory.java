/*
 * Builds FeedbackViewModel instances for Dagger from a MediaRepository provider and a
 * CoroutineDispatcher provider for IO work. The create overloads accept either provider type, and
 * newInstance calls the constructor directly. get resolves both providers before calling
 * newInstance.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import com.zentarel.manager.backup.merger.domain.repository.MediaRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FeedbackViewModel_Factory implements dagger.internal.Factory {

    private final dagger.internal.Provider mediaRepositoryProvider;

    private final dagger.internal.Provider ioDispatcherProvider;

    public FeedbackViewModel_Factory(dagger.internal.Provider mediaRepositoryProvider, dagger.internal.Provider ioDispatcherProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Overload for javax.inject.Provider. Each argument passes through Providers.asDaggerProvider
     * before it is stored.
     */
    public static FeedbackViewModel_Factory create(Provider mediaRepositoryProvider, Provider ioDispatcherProvider) {
        return new FeedbackViewModel_Factory(dagger.internal.Providers.asDaggerProvider(mediaRepositoryProvider), dagger.internal.Providers.asDaggerProvider(ioDispatcherProvider));
    }

    /**
     * Stores both providers as passed, without wrapping.
     */
    public static FeedbackViewModel_Factory create(dagger.internal.Provider mediaRepositoryProvider, dagger.internal.Provider ioDispatcherProvider) {
        return new FeedbackViewModel_Factory(mediaRepositoryProvider, ioDispatcherProvider);
    }

    /**
     * Takes ready values, so it needs no providers at all.
     */
    public static FeedbackViewModel newInstance(MediaRepository mediaRepository, CoroutineDispatcher ioDispatcher) {
        return new FeedbackViewModel(mediaRepository, ioDispatcher);
    }

    /**
     * A new view model comes back on every call. The repository is resolved first, then the
     * dispatcher, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public FeedbackViewModel get() {
        return newInstance((MediaRepository) this.mediaRepositoryProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }
}
