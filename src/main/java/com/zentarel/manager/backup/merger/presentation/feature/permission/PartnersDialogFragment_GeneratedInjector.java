/*
 * Hilt_PartnersDialogFragment casts its generated component to this type to inject the fragment.
 */
package com.zentarel.manager.backup.merger.presentation.feature.permission;

public interface PartnersDialogFragment_GeneratedInjector {
  void injectPartnersDialogFragment(PartnersDialogFragment partnersDialogFragment);
}
