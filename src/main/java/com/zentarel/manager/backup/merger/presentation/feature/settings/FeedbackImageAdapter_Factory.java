/*
 * Creates FeedbackImageAdapter objects for Dagger, each built from a Context taken from a stored
 * provider. create accepts either provider type, and get hands the context to newInstance.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import android.content.Context;

import javax.inject.Provider;

public final class FeedbackImageAdapter_Factory implements dagger.internal.Factory {

    private final dagger.internal.Provider contextProvider;

    public FeedbackImageAdapter_Factory(dagger.internal.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Overload for javax.inject.Provider. The argument passes through Providers.asDaggerProvider
     * first.
     */
    public static FeedbackImageAdapter_Factory create(Provider contextProvider) {
        return new FeedbackImageAdapter_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
    }

    /**
     * Stores the provider unchanged.
     */
    public static FeedbackImageAdapter_Factory create(dagger.internal.Provider contextProvider) {
        return new FeedbackImageAdapter_Factory(contextProvider);
    }

    public static FeedbackImageAdapter newInstance(Context context) {
        return new FeedbackImageAdapter(context);
    }

    /**
     * Each call builds a new adapter with whatever Context the provider returns at that moment.
     */
    @Override
    public FeedbackImageAdapter get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
