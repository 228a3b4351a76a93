/*
 * Declares the one call that Hilt_ContactAccountPickerFragment makes on its generated component to
 * inject the fragment.
 */
package com.zentarel.manager.backup.merger.presentation.feature.common;

public interface ContactAccountPickerFragment_GeneratedInjector {
  public void injectContactAccountPickerFragment(ContactAccountPickerFragment contactAccountPickerFragment);
}
