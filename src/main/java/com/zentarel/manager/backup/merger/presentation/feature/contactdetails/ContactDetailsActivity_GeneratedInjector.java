package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

/**
 * Hilt generated members injector for
 * {@link com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactDetailsActivity}.
 */
public interface ContactDetailsActivity_GeneratedInjector {
  /**
   * Fills the injected fields of the given activity. Nothing is returned.
   */
  void injectContactDetailsActivity(ContactDetailsActivity contactDetailsActivity);
}
