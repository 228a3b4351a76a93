/*
 * Lets Hilt_CustomMissingFieldActivity.inject cast its component to this type and hand itself over
 * for field injection.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

public interface CustomMissingFieldActivity_GeneratedInjector {
  void injectCustomMissingFieldActivity(CustomMissingFieldActivity customMissingFieldActivity);
}
