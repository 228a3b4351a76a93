/*
 * Hilt_PickContactActivity.inject casts its component to this to inject members.
 */
package com.zentarel.manager.backup.merger.presentation.feature.pick_contact;

public interface PickContactActivity_GeneratedInjector {
  void injectPickContactActivity(PickContactActivity pickContactActivity);
}
