package com.zentarel.manager.backup.merger.presentation.feature.splash;

import com.zentarel.manager.backup.merger.common.ads.AdmobAdManager;
import com.zentarel.manager.backup.merger.common.utils.Config;
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager;

/**
 * Fills the admobAdManager, config and permissionManager fields of a SplashActivity, calling get()
 * on each provider every time injectMembers runs.
 */
public final class SplashActivity_MembersInjector implements dagger.a {
    private final dagger.internal.d admobAdManagerProvider;
    private final dagger.internal.d configProvider;
    private final dagger.internal.d permissionManagerProvider;

    /**
     * The parameter order is admobAdManager, config, permissionManager, and both create overloads
     * keep it.
     */
    public SplashActivity_MembersInjector(dagger.internal.d admobAdManagerProvider, dagger.internal.d configProvider, dagger.internal.d permissionManagerProvider) {
        this.admobAdManagerProvider = admobAdManagerProvider;
        this.configProvider = configProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static dagger.a create(dagger.internal.d admobAdManagerProvider, dagger.internal.d configProvider, dagger.internal.d permissionManagerProvider) {
        return new SplashActivity_MembersInjector(admobAdManagerProvider, configProvider, permissionManagerProvider);
    }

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
     * The fields are assigned in a fixed order: admobAdManager, then config, then
     * permissionManager.
     */
    public void injectMembers(SplashActivity splashActivity) {
        injectAdmobAdManager(splashActivity, (AdmobAdManager) this.admobAdManagerProvider.get());
        injectConfig(splashActivity, (Config) this.configProvider.get());
        injectPermissionManager(splashActivity, (PermissionManager) this.permissionManagerProvider.get());
    }

    @Override
    public void injectMembers(Object obj) {
        // Untyped entry point. Any argument that is not a SplashActivity throws
        // ClassCastException.
        injectMembers((SplashActivity) obj);
    }

    /**
     * Overload for javax.inject.a providers. Each one is passed through com.bumptech.glide.d.g in
     * the same order before construction.
     */
    public static dagger.a create(javax.inject.a admobAdManagerProvider, javax.inject.a configProvider, javax.inject.a permissionManagerProvider) {
        return new SplashActivity_MembersInjector(com.bumptech.glide.d.g(admobAdManagerProvider), com.bumptech.glide.d.g(configProvider), com.bumptech.glide.d.g(permissionManagerProvider));
    }
}
