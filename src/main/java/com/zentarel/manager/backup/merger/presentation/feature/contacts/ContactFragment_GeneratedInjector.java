/*
 * Contract that Hilt_ContactFragment.inject calls on its component to fill ContactFragment's
 * fields.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contacts;

public interface ContactFragment_GeneratedInjector {
  void injectContactFragment(ContactFragment contactFragment);
}
