/*
 * Checks the filter repository that groups contacts by a shared field or by a missing field, and
 * merges a group. Counts come back as maps keyed by enum. Listings are lists of RawContactItem, in
 * which Header rows sit among the raw contact rows.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.app.Application
import com.zentarel.manager.backup.merger.domain.enums.CommonField
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingDataType
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingField
import com.zentarel.manager.backup.merger.domain.model.RawContactItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactFilterRepositoryTest {
    private lateinit var r: Repositories

    @Before
    fun setUp() {
        r = Repositories()
    }

    /**
     * Keeps only the raw contact rows and their display names, so headers drop out of the
     * comparisons.
     */
    private fun List<RawContactItem>.names() =
        filterIsInstance<RawContactItem.RawContact>().map { it.rawContact.displayNamePrimary }

    @Test
    fun contactsSharingAFieldAreFoundAndMerged() = runBlocking {
        r.addContact("Ann Lee", phone = "555 0101", email = "ann@acme.example")
        // Written without the space; the phone count of 2 shows this number is grouped with "555
        // 0101".
        r.addContact("Ann Lee", phone = "5550101")
        r.addContact("Bob", email = "bob@acme.example")
        val filter = r.contactFilterRepository
        val counts = filter.getCommonFieldContactCount()
        // EMAIL_DOMAIN is 2 because Ann and Bob share a domain. SAME_NAME is 2 for the two Ann Lee
        // contacts. COMPANY is 0 because no contact has a company.
        assertEquals(listOf(2, 2, 2, 0), listOf(CommonField.PHONE, CommonField.EMAIL_DOMAIN, CommonField.SAME_NAME, CommonField.COMPANY).map { counts[it] })
        assertEquals(listOf("Ann Lee", "Bob"), filter.getCommonTypeContact(CommonField.EMAIL_DOMAIN).first().names())

        val sameName = filter.getSameNameContacts().first()
        // The header carries the shared name and the group's size.
        assertEquals(RawContactItem.Header("Ann Lee", 2), sameName.first())
        // The group's raw contact ids are merged, so afterwards one Ann Lee remains and no
        // same-name group is left.
        filter.mergeRawContacts(sameName.filterIsInstance<RawContactItem.RawContact>().map { it.rawContact.id })
        // The names are sorted because the query's order is not part of what is checked.
        assertEquals(listOf("Ann Lee", "Bob"), r.contacts.query().find().map { it.displayNamePrimary }.sortedBy { it })
        assertTrue(filter.getSameNameContacts().first().isEmpty())
    }

    @Test
    fun contactsMissingAFieldAreFound() = runBlocking {
        r.addContact(null, phone = "555")
        r.addContact("Ann", email = "ann@example.com")
        r.addContact("Bob", phone = "1")
        val filter = r.contactFilterRepository
        val counts = filter.getMissingFieldContactCount()
        // NO_EMAIL is 2: the nameless contact and Bob. NO_NAME_NO_EMAIL is 1: only the nameless
        // contact. The custom count is 0 because no field is selected yet.
        assertEquals(listOf(1, 1, 2, 1, 0), listOf(
            ContactMissingDataType.NO_NAME, ContactMissingDataType.NO_PHONE, ContactMissingDataType.NO_EMAIL,
            ContactMissingDataType.NO_NAME_NO_EMAIL, ContactMissingDataType.CUSTOM_MISSING_FIELD
        ).map { counts[it] })
        assertEquals(listOf("Ann"), filter.getMissingTypeContact(ContactMissingDataType.NO_PHONE).first().names())

        // Once PHONE is selected as a custom field, the custom group lists the contact without a
        // phone, Ann.
        filter.updateMissingFieldSelection(ContactMissingField.PHONE, true)
        assertTrue(ContactMissingField.PHONE to true in filter.getMissingFields())
        assertEquals(listOf("Ann"), filter.getMissingTypeContact(ContactMissingDataType.CUSTOM_MISSING_FIELD).first().names())
    }
}
