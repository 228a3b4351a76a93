/*
 * Checks that the account repository's first emitted map counts contacts per account. Contacts
 * added without an account are counted under the null key.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.accounts.Account
import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactAccountRepositoryTest {
    @Test
    fun accountsAreListedWithTheirContactCounts() = runBlocking {
        val r = Repositories()
        // Account equality uses both name and type, so the map key has to match this exact pair.
        val work = Account("me@work.example", "com.google")
        r.addContact("Ann", account = work)
        r.addContact("Bob", account = work)
        // No account is given, which places Cid under the null key.
        r.addContact("Cid")
        // null is the phone's own account
        assertEquals(mapOf(work to 2, null to 1), r.contactAccountRepository.getContactAccountWitchContactCountMap().first())
    }
}
