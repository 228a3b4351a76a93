package com.zentarel.manager.backup.merger.presentation.feature.settings;

import android.content.Context;

import javax.inject.Provider;

/**
 * Makes a new FeedbackImageAdapter on every get(), using whatever Context the provider returns at
 * that moment.
 */
public final class FeedbackImageAdapter_Factory implements dagger.internal.d {

    private final dagger.internal.d contextProvider;

    public FeedbackImageAdapter_Factory(dagger.internal.d contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Overload for javax.inject.Provider. The argument passes through com.bumptech.glide.d.g
     * first.
     */
    public static FeedbackImageAdapter_Factory create(Provider contextProvider) {
        return new FeedbackImageAdapter_Factory(com.bumptech.glide.d.g(contextProvider));
    }

    public static FeedbackImageAdapter_Factory create(dagger.internal.d contextProvider) {
        return new FeedbackImageAdapter_Factory(contextProvider);
    }

    public static FeedbackImageAdapter newInstance(Context context) {
        return new FeedbackImageAdapter(context);
    }

    @Override
    public FeedbackImageAdapter get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
