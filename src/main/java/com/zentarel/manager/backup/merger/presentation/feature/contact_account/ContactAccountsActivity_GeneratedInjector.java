/*
 * Declares the one call that Hilt_ContactAccountsActivity makes on its generated component to
 * inject the activity.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contact_account;

public interface ContactAccountsActivity_GeneratedInjector {
  public void injectContactAccountsActivity(ContactAccountsActivity contactAccountsActivity);
}
