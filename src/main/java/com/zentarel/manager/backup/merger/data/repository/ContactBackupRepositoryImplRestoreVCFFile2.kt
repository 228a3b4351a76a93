package com.zentarel.manager.backup.merger.data.repository

import com.google.android.gms.internal.location.V
import kotlinx.coroutines.flow.FlowCollector

// Error handler of the restore flow: logs the failure and emits an error result.
private suspend fun FlowCollector<Any>.restoreVCFFile(e: Throwable) {
    e.localizedMessage
    V.p()
    // Failure reaches collectors as the pair ("Error", -1) rather than as an exception.
    emit("Error" to -1)
}
