/*
 * Contract for reading the currently selected language code as a String.
 */
package com.zentarel.manager.backup.merger.domain.repository;

public interface LanguageRepository {

    String getSelectedLanguageCode();
}
