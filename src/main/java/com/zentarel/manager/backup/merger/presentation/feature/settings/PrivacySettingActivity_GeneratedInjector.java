/*
 * Component hook that injects a PrivacySettingActivity's members in one call.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

public interface PrivacySettingActivity_GeneratedInjector {
   void injectPrivacySettingActivity(PrivacySettingActivity activity);
}
