package com.zentarel.manager.backup.merger.domain.model

/**
 * A language the app offers; isSelected marks the one picked.
 */
data class Language(val languageName: String, val languageCode: String, var isSelected: Boolean = false)
