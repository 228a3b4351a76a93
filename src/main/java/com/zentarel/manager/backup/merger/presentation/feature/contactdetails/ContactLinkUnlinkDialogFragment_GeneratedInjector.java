/*
 * Declares the one method through which the dependency graph fills a
 * ContactLinkUnlinkDialogFragment's injected fields.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

/**
 * Hilt generated members injector for
 * {@link com.zentarel.manager.backup.merger.presentation.feature.contactdetails.ContactLinkUnlinkDialogFragment}.
 */
public interface ContactLinkUnlinkDialogFragment_GeneratedInjector {
  void injectContactLinkUnlinkDialogFragment(
      ContactLinkUnlinkDialogFragment contactLinkUnlinkDialogFragment);
}
