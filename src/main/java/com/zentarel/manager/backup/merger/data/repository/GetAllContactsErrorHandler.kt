/*
 * Logs the localized message of a contact-loading error through Timber.
 */
package com.zentarel.manager.backup.merger.data.repository

import timber.log.Timber

internal object GetAllContactsErrorHandler {
    suspend operator fun invoke(error: Throwable) {
        Timber.e(error.localizedMessage)
    }
}
