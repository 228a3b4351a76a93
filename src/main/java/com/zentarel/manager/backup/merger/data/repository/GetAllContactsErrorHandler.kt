package com.zentarel.manager.backup.merger.data.repository

import com.google.android.gms.internal.location.V

internal object GetAllContactsErrorHandler {
    /**
     * This method does not rethrow the error, so it goes no further.
     */
    suspend operator fun invoke(error: Throwable) {
        error.localizedMessage
        V.r(arrayOf<Any?>())
    }
}
