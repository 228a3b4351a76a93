/*
 * Declares the one injection method that Hilt_LanguageSelectActivity.inject casts its component to
 * and calls.
 */
package com.zentarel.manager.backup.merger.presentation.feature.language;

public interface LanguageSelectActivity_GeneratedInjector {
  void injectLanguageSelectActivity(LanguageSelectActivity languageSelectActivity);
}
