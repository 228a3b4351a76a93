/*
 * Fills the feedbackImageAdapter and permissionManager fields of a FeedbackActivity from two
 * providers. The create overloads take either provider type, and each static inject method writes
 * one field. injectMembers pulls a fresh value from each provider and writes the two fields in
 * that order.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

import dagger.MembersInjector;

public final class FeedbackActivity_MembersInjector implements MembersInjector {
    private final dagger.internal.Provider feedbackImageAdapterProvider;
    private final dagger.internal.Provider permissionManagerProvider;

    public FeedbackActivity_MembersInjector(dagger.internal.Provider feedbackImageAdapterProvider, dagger.internal.Provider permissionManagerProvider) {
        this.feedbackImageAdapterProvider = feedbackImageAdapterProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    /**
     * Overload for javax.inject.Provider. Both arguments pass through Providers.asDaggerProvider
     * first.
     */
    public static MembersInjector create(javax.inject.Provider feedbackImageAdapterProvider, javax.inject.Provider permissionManagerProvider) {
        return new FeedbackActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(feedbackImageAdapterProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider));
    }

    /**
     * Keeps both providers exactly as passed.
     */
    public static MembersInjector create(dagger.internal.Provider feedbackImageAdapterProvider, dagger.internal.Provider permissionManagerProvider) {
        return new FeedbackActivity_MembersInjector(feedbackImageAdapterProvider, permissionManagerProvider);
    }

    /**
     * Writes the field directly with no provider involved, so a caller holding a ready adapter can
     * set it alone.
     */
    public static void injectFeedbackImageAdapter(FeedbackActivity instance, FeedbackImageAdapter feedbackImageAdapter) {
        instance.feedbackImageAdapter = feedbackImageAdapter;
    }

    public static void injectPermissionManager(FeedbackActivity instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }

    /**
     * Casts to FeedbackActivity, so an instance of any other type throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((FeedbackActivity) instance);
    }

    /**
     * Each call asks both providers again, so injecting twice may store different objects if the
     * providers create new ones.
     */
    public void injectMembers(FeedbackActivity instance) {
        injectFeedbackImageAdapter(instance, (FeedbackImageAdapter) this.feedbackImageAdapterProvider.get());
        injectPermissionManager(instance, (PermissionManager) this.permissionManagerProvider.get());
    }
}
