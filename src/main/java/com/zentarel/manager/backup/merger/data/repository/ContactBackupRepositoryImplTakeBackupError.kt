package com.zentarel.manager.backup.merger.data.repository

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Error handler of the backup flow: only logs the failure.
private suspend fun FlowCollector<Any>.takeContactBackupFromContactIds(e: Throwable) {
    Timber.e(e.localizedMessage)
    // Nothing is emitted, so collectors get no error value from this handler.
}
