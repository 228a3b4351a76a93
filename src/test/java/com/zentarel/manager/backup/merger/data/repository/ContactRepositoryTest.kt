/*
 * Checks the contact listing with its letter headers and visibility settings, editing of single
 * data rows, and starring favourites in a chosen order. Settings are changed through config
 * between reads, and each read takes a fresh first value, so every assertion sees the setting just
 * made. Contacts are read again by id after each edit, so the assertions check the stored state.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.accounts.Account
import android.app.Application
import com.zentarel.manager.backup.merger.domain.model.ContactItem
import contacts.core.entities.EmailEntity
import contacts.core.entities.NewEmail
import contacts.core.entities.PhoneEntity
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
class ContactRepositoryTest {
    private lateinit var r: Repositories

    @Before
    fun setUp() {
        r = Repositories()
    }

    @Test
    fun contactsAreListedByVisibleAccountAndPhone() = runBlocking {
        val work = Account("me@work.example", "com.google")
        r.addContact("Ann", phone = "555 0101", account = work)
        r.addContact("Bob")
        // A local function, so each call queries again under the current settings.
        suspend fun listed() = r.contactRepository.getContactsFromContactFilter().first()
        // There is one header per leading letter, in order: A for Ann and B for Bob.
        assertEquals(
            listOf(ContactItem.ContactHeader("A"), ContactItem.ContactHeader("B")),
            listed().filterIsInstance<ContactItem.ContactHeader>()
        )
        suspend fun names() = listed().filterIsInstance<ContactItem.ContactData>().map { it.contact.displayNamePrimary }
        assertEquals(listOf("Ann", "Bob"), names())
        // Limiting the visible accounts to work hides Bob, who has no account.
        r.config.visibleContactAccounts = setOf(work)
        assertEquals(listOf("Ann"), names())
        // Clearing the account limit first means only the phone rule below decides; Ann has a
        // phone and Bob has none.
        r.config.visibleContactAccounts = null
        r.config.isShowContactIfPhoneNumberAvailable = true
        assertEquals(listOf("Ann"), names())
    }

    @Test
    fun aFieldIsAddedEditedAndDeleted() = runBlocking {
        val edit = r.contactEditRepository
        val id = r.addContact("Ann", phone = "111").id
        // The add call answers true when the email row was written.
        assertTrue(edit.addNewDataEntity(r.contact(id), NewEmail(type = EmailEntity.Type.WORK, address = "ann@work.example")))
        assertEquals("ann@work.example", r.contact(id).rawContacts.single().emails.single().address)

        val phone = r.contact(id).rawContacts.single().phones.single()
        // One call changes both the number and the type of the existing phone row.
        assertTrue(edit.updateDataEntity(phone, PhoneEntity.Type.WORK, "222", null))
        val edited = r.contact(id).rawContacts.single().phones.single()
        assertEquals("222" to PhoneEntity.Type.WORK, edited.number to edited.type)

        // Deleting the only email must leave the raw contact with none.
        assertTrue(edit.deleteDataEntity(r.contact(id).rawContacts.single().emails.single()))
        assertTrue(r.contact(id).rawContacts.single().emails.isEmpty())
    }

    @Test
    fun favouritesAreStarredAndKeepTheirOrder() = runBlocking {
        val ann = r.addContact("Ann")
        val bob = r.addContact("Bob")
        // Both contacts are starred by id first, so both can appear in the favourites list.
        r.contactRepository.addFavouriteContactFromId(listOf(ann.id, bob.id))
        val favourites = r.favoriteContactRepository
        // Bob is passed before Ann, and the listing below follows that order.
        favourites.updateFavoriteContactList(listOf(r.contact(bob.id), r.contact(ann.id)))
        assertEquals(listOf("Bob", "Ann"), favourites.getFavoriteContacts().first().map { it.displayNamePrimary })
        // leaving a contact out of the edited list takes its star away
        favourites.updateFavoriteContactList(listOf(r.contact(bob.id)))
        assertEquals(listOf("Bob"), favourites.getFavoriteContacts().first().map { it.displayNamePrimary })
        // The star must read false, not null, after Ann is left out of the list.
        assertEquals(false, r.contact(ann.id).options?.starred)
    }
}
