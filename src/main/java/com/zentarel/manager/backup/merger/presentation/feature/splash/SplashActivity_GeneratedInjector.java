/*
 * Hilt_SplashActivity.inject passes the activity through this interface for field injection.
 */
package com.zentarel.manager.backup.merger.presentation.feature.splash;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
