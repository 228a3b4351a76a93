/*
 * Lets Hilt_ContactGroupFragment.inject cast its component to this type and hand itself over for
 * field injection.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_group;

public interface ContactGroupFragment_GeneratedInjector {
  void injectContactGroupFragment(ContactGroupFragment contactGroupFragment);
}
