/*
 * Passes a result from b(Object) to one of three static SplashActivity handlers, chosen by index.
 * Index 0 calls onOverlayPermissionResult, 1 calls onOverlayWithNextScreenResult, and any other
 * value, such as 2 or -1, calls onPermissionsLauncherResult.
 */
package com.zentarel.manager.backup.merger.presentation.feature.splash;

public final class SplashActivityResultListener implements androidx.activity.result.c {
    public final int index;
    public final SplashActivity activity;

    public SplashActivityResultListener(SplashActivity splashActivity, int index) {
        this.index = index;
        this.activity = splashActivity;
    }

    @Override
    public final void b(Object result) {
        switch (this.index) {
            case 0:
                SplashActivity.onOverlayPermissionResult(this.activity, (androidx.activity.result.b) result);
                return;
            case 1:
                SplashActivity.onOverlayWithNextScreenResult(this.activity, (androidx.activity.result.b) result);
                return;
            default:
                SplashActivity.onPermissionsLauncherResult(this.activity, (androidx.activity.result.b) result);
                return;
        }
    }
}
