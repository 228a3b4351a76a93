/*
 * Declares the one method through which the dependency graph injects a
 * ContactDetailsMoreOptionFragment's fields after the fragment exists.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

/**
 * Hilt generated members injector for
 * {@link com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsMoreOptionFragment}.
 */
public interface ContactDetailsMoreOptionFragment_GeneratedInjector {
  void injectContactDetailsMoreOptionFragment(
      ContactDetailsMoreOptionFragment contactDetailsMoreOptionFragment);
}
