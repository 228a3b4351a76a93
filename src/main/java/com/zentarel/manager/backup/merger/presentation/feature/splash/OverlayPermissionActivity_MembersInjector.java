/*
 * Fills OverlayPermissionActivity's permissionManager and config fields from two providers. The
 * constructor or either create overload stores the providers. injectMembers calls get() on each
 * provider and assigns the result through the static helpers, permission manager first and config
 * second.
 */
package com.zentarel.manager.backup.merger.presentation.feature.splash;

import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

public final class OverlayPermissionActivity_MembersInjector implements dagger.MembersInjector {
    private final dagger.internal.Provider configProvider;
    private final dagger.internal.Provider permissionManagerProvider;

    /**
     * Argument order is permission manager, then config, unlike the field order; swapping them
     * makes the casts in injectMembers throw ClassCastException.
     */
    public OverlayPermissionActivity_MembersInjector(dagger.internal.Provider permissionManagerProvider, dagger.internal.Provider configProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
        this.configProvider = configProvider;
    }

    public static dagger.MembersInjector create(dagger.internal.Provider permissionManagerProvider, dagger.internal.Provider configProvider) {
        return new OverlayPermissionActivity_MembersInjector(permissionManagerProvider, configProvider);
    }

    /**
     * Static, so a caller can set the field without a provider; the value is stored as given,
     * including null.
     */
    public static void injectConfig(OverlayPermissionActivity overlayPermissionActivity, Config config) {
        overlayPermissionActivity.config = config;
    }

    public static void injectPermissionManager(OverlayPermissionActivity overlayPermissionActivity, PermissionManager permissionManager) {
        overlayPermissionActivity.permissionManager = permissionManager;
    }

    /**
     * get() runs on every injection, so whether activities share one instance depends on each
     * provider's own scoping.
     */
    public void injectMembers(OverlayPermissionActivity overlayPermissionActivity) {
        injectPermissionManager(overlayPermissionActivity, (PermissionManager) this.permissionManagerProvider.get());
        injectConfig(overlayPermissionActivity, (Config) this.configProvider.get());
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((OverlayPermissionActivity) obj);
    }

    /**
     * Overload for javax.inject.Provider providers. Each one is passed through Providers.asDaggerProvider
     * before being stored, keeping the same order.
     */
    public static dagger.MembersInjector create(javax.inject.Provider permissionManagerProvider, javax.inject.Provider configProvider) {
        return new OverlayPermissionActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(permissionManagerProvider), dagger.internal.Providers.asDaggerProvider(configProvider));
    }
}
