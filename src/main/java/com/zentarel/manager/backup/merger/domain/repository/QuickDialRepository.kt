package com.zentarel.manager.backup.merger.domain.repository

import com.zentarel.manager.backup.merger.domain.model.QuickDial
import kotlinx.coroutines.flow.Flow

interface QuickDialRepository {

    /**
     * Flow that emits the stored quick dials.
     */
    fun getAllQuickDials(): Flow<List<QuickDial>>

    suspend fun upsertQuickDial(quickDial: QuickDial)

    /**
     * Looks up by int id, the same key that removeQuickDial takes.
     */
    suspend fun getQuickDialFromId(idQuickDial: Int): QuickDial

    suspend fun removeQuickDial(quickDialId: Int)
}
