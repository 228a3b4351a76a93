/*
 * Fills SplashActivity's admobAdManager, config and permissionManager fields from three providers.
 * The providers are stored at construction. injectMembers calls get() on each in turn and assigns
 * the values through the static helpers in the order ad manager, config, permission manager.
 */
package com.zentarel.manager.backup.merger.presentation.feature.splash;

import com.zentarel.manager.backup.merger.common.ads.AdmobAdManager;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

public final class SplashActivity_MembersInjector implements dagger.MembersInjector {
    private final dagger.internal.Provider admobAdManagerProvider;
    private final dagger.internal.Provider configProvider;
    private final dagger.internal.Provider permissionManagerProvider;

    /**
     * Arguments must be ad manager, config and permission manager, in that order; a mix-up
     * surfaces as ClassCastException in injectMembers.
     */
    public SplashActivity_MembersInjector(dagger.internal.Provider admobAdManagerProvider, dagger.internal.Provider configProvider, dagger.internal.Provider permissionManagerProvider) {
        this.admobAdManagerProvider = admobAdManagerProvider;
        this.configProvider = configProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static dagger.MembersInjector create(dagger.internal.Provider admobAdManagerProvider, dagger.internal.Provider configProvider, dagger.internal.Provider permissionManagerProvider) {
        return new SplashActivity_MembersInjector(admobAdManagerProvider, configProvider, permissionManagerProvider);
    }

    /**
     * Static helpers write one field directly without a provider, storing whatever value they
     * receive, null included.
     */
    public static void injectAdmobAdManager(SplashActivity splashActivity, AdmobAdManager admobAdManager) {
        splashActivity.admobAdManager = admobAdManager;
    }

    public static void injectConfig(SplashActivity splashActivity, Config config) {
        splashActivity.config = config;
    }

    public static void injectPermissionManager(SplashActivity splashActivity, PermissionManager permissionManager) {
        splashActivity.permissionManager = permissionManager;
    }

    /**
     * A fresh get() per call, so sharing between activities depends on how each provider is
     * scoped; the assignment order matters only if a provider has side effects.
     */
    public void injectMembers(SplashActivity splashActivity) {
        injectAdmobAdManager(splashActivity, (AdmobAdManager) this.admobAdManagerProvider.get());
        injectConfig(splashActivity, (Config) this.configProvider.get());
        injectPermissionManager(splashActivity, (PermissionManager) this.permissionManagerProvider.get());
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((SplashActivity) obj);
    }

    /**
     * Overload for javax.inject.Provider providers. Each one is passed through Providers.asDaggerProvider in
     * the same order before construction.
     */
    public static dagger.MembersInjector create(javax.inject.Provider admobAdManagerProvider, javax.inject.Provider configProvider, javax.inject.Provider permissionManagerProvider) {
        return new SplashActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(admobAdManagerProvider), dagger.internal.Providers.asDaggerProvider(configProvider), dagger.internal.Providers.asDaggerProvider(permissionManagerProvider));
    }
}
