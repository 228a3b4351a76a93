/*
 * Lets Hilt_CommonFieldActivity.inject cast its component to this type and hand itself over for
 * field injection.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

public interface CommonFieldActivity_GeneratedInjector {
  void injectCommonFieldActivity(CommonFieldActivity commonFieldActivity);
}
