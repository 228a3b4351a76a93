/*
 * Hilt_SettingsActivity.inject casts its generated component to this interface and calls it once.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

public interface SettingsActivity_GeneratedInjector {
   void injectSettingsActivity(SettingsActivity activity);
}
