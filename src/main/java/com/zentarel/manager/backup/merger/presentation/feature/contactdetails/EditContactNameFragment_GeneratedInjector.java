package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

/**
 * Hilt generated members injector for
 * {@link com.zentarel.manager.backup.merger.presentation.feature.contactdetails.EditContactNameFragment}.
 */
public interface EditContactNameFragment_GeneratedInjector {
  /**
   * Fills the injected fields of the given fragment. Nothing is returned.
   */
  void injectEditContactNameFragment(EditContactNameFragment editContactNameFragment);
}
