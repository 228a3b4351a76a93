/*
 * Declares the single method through which the dependency graph fills an existing
 * AddNewFieldOptionFragment's injected fields.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails;

/**
 * Hilt generated members injector for
 * {@link com.zentarel.manager.backup.merger.presentation.feature.contactdetails.AddNewFieldOptionFragment}.
 */
public interface AddNewFieldOptionFragment_GeneratedInjector {
  void injectAddNewFieldOptionFragment(AddNewFieldOptionFragment addNewFieldOptionFragment);
}
