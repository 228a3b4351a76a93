/*
 * Checks a quick-dial slot's round trip: setting slot 5, reading it by id and in the full list,
 * and clearing it.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.app.Application
import com.zentarel.manager.backup.merger.domain.model.QuickDial
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickDialRepositoryTest {
    @Test
    fun aQuickDialSlotIsSetReadAndCleared() = runBlocking {
        // A fresh Repositories, so no slot is set before this one.
        val quickDials = Repositories().quickDialRepository
        quickDials.upsertQuickDial(QuickDial(5, "555", "Ann"))
        assertEquals(QuickDial(5, "555", "Ann"), quickDials.getQuickDialFromId(5))
        assertEquals(listOf(QuickDial(5, "555", "Ann")), quickDials.getAllQuickDials().first())
        quickDials.removeQuickDial(5)
        // After removal the slot still reads back, but reports that no quick dial is set.
        assertFalse(quickDials.getQuickDialFromId(5).isQuickDialSet())
    }
}
