package com.zentarel.manager.backup.merger.data.repository

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Error handler of the restore flow: logs the failure and emits an error result.
internal suspend fun FlowCollector<Pair<String, Int>>.restoreVCFFile(e: Throwable) {
    Timber.e(e.localizedMessage)
    // Failure reaches collectors as the pair ("Error", -1) rather than as an exception.
    emit("Error" to -1)
}
