/*
 * Hilt_PermissionActivity casts its generated component to this type to inject the activity.
 */
package com.zentarel.manager.backup.merger.presentation.feature.permission;

public interface PermissionActivity_GeneratedInjector {
  void injectPermissionActivity(PermissionActivity permissionActivity);
}
