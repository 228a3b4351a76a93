/*
 * Single method through which a component fills a LocationPermissionDialog's injected members.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

public interface LocationPermissionDialog_GeneratedInjector {
   void injectLocationPermissionDialog(LocationPermissionDialog dialog);
}
