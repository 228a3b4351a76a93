/*
 * Lets Hilt_OverlayPermissionActivity.inject hand the activity to the component for field
 * injection.
 */
package com.zentarel.manager.backup.merger.presentation.feature.splash;

public interface OverlayPermissionActivity_GeneratedInjector {
    void injectOverlayPermissionActivity(OverlayPermissionActivity overlayPermissionActivity);
}
