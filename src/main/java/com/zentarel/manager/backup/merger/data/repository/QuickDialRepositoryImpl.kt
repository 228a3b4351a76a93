/*
 * Implements QuickDialRepository by passing each call to ContactDao; the remove and upsert calls
 * switch to the injected IO dispatcher, while the reads hand back the DAO's result on the caller's
 * context.
 */
package com.zentarel.manager.backup.merger.data.repository

import com.zentarel.manager.backup.merger.data.database.ContactDao
import com.zentarel.manager.backup.merger.domain.model.QuickDial
import com.zentarel.manager.backup.merger.domain.repository.QuickDialRepository
import com.zentarel.manager.backup.merger.presentation.di.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class QuickDialRepositoryImpl(
    private val contactDao: ContactDao,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) : QuickDialRepository {

    /**
     * The DAO's Flow is returned unchanged, with no dispatcher applied here.
     */
    override fun getAllQuickDials(): Flow<List<QuickDial>> = contactDao.getAllQuickDials()

    /**
     * Unlike the writes, this suspend read does not switch context.
     */
    override suspend fun getQuickDialFromId(idQuickDial: Int): QuickDial =
        contactDao.getQuickDialFromId(idQuickDial)

    override suspend fun removeQuickDial(quickDialId: Int) {
        // The call returns only after the DAO removal finishes on ioDispatcher.
        withContext(ioDispatcher) {
            contactDao.removeQuickDial(quickDialId)
        }
    }

    override suspend fun upsertQuickDial(quickDial: QuickDial) {
        withContext(ioDispatcher) {
            contactDao.upsertQuickDial(quickDial)
        }
    }
}
