/*
 * Hilt_ThemeSelectionDialog.inject casts its generated component to this interface and calls it at
 * most once per dialog.
 */
package com.zentarel.manager.backup.merger.presentation.feature.settings;

public interface ThemeSelectionDialog_GeneratedInjector {
   void injectThemeSelectionDialog(ThemeSelectionDialog dialog);
}
