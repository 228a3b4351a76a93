package com.zentarel.manager.backup.merger.data.repository

import com.google.android.gms.internal.location.V
import kotlinx.coroutines.flow.FlowCollector

// Error handler of the backup flow: only logs the failure.
private suspend fun FlowCollector<Any>.takeContactBackupFromContactIds(e: Throwable) {
    e.localizedMessage
    // Nothing is emitted, so collectors get no error value from this handler.
    V.r()
}
