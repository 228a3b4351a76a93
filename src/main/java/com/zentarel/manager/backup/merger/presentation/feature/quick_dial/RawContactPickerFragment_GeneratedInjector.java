/*
 * Hilt_RawContactPickerFragment.inject casts its component to this to inject members.
 */
package com.zentarel.manager.backup.merger.presentation.feature.quick_dial;

public interface RawContactPickerFragment_GeneratedInjector {
  void injectRawContactPickerFragment(RawContactPickerFragment rawContactPickerFragment);
}
