/*
 * Returns the language code held in Config as it is, with no fallback or caching.
 */
package com.zentarel.manager.backup.merger.data.repository

import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.domain.repository.LanguageRepository

class LanguageRepositoryImpl(private val config: Config) : LanguageRepository {
    override fun getSelectedLanguageCode(): String {
        return config.selectedLanguage
    }
}
