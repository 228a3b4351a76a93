/*
 * Hilt_QuickDialSettingActivity.inject casts its component to this to inject members.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial;

public interface QuickDialSettingActivity_GeneratedInjector {
  void injectQuickDialSettingActivity(QuickDialSettingActivity quickDialSettingActivity);
}
