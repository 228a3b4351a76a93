/*
 * Exercises the vCard side of the contacts code: writing a backup file, listing, renaming and
 * deleting it, sharing contacts as card files, and restoring a card file into an account. Each
 * test gets a fresh Repositories in setUp. Files are checked by parsing them with ez-vcard rather
 * than by comparing text, so property order and line formatting do not matter. The last test
 * checks specific fields twice: in a shared card, and again after a backup is restored into an
 * emptied store.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.accounts.Account
import android.app.Application
import android.os.Environment
import com.zentarel.manager.backup.merger.R
import contacts.core.entities.NewAddress
import contacts.core.entities.NewName
import contacts.core.entities.NewOrganization
import contacts.core.entities.NewPhone
import contacts.core.entities.NewRawContact
import contacts.core.entities.NewRelation
import contacts.core.entities.PhoneEntity
import contacts.core.entities.RelationEntity
import ezvcard.Ezvcard
import ezvcard.VCard
import ezvcard.parameter.RelatedType
import ezvcard.parameter.TelephoneType
import ezvcard.property.StructuredName
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactBackupRepositoryTest {
    private lateinit var r: Repositories

    @Before
    fun setUp() {
        // A new Repositories per test keeps one test's contacts and files out of the next.
        r = Repositories()
    }

    @Test
    fun contactsAreExportedToAVcfThatIsListedRenamedAndDeleted() = runBlocking {
        r.addContact("Ann Lee", phone = "555 0101", email = "ann@example.com")
        val backups = r.contactBackupRepository
        // takeContactBackup answers the path of the file it wrote.
        val path = backups.takeContactBackup()
        // Backups are expected in a folder named after the app, under the public Downloads
        // directory.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), r.app.getString(R.string.app_name))
        assertEquals(folder, File(path).parentFile)
        // all().single() fails unless the file holds exactly one card.
        val card = Ezvcard.parse(File(path).toPath()).all().single()
        assertEquals("Ann Lee", card.formattedName.value)
        // The number comes back as typed, space included, with no normalising.
        assertEquals("555 0101", card.telephoneNumbers.single().text)
        assertEquals("ann@example.com", card.emails.single().value)

        // single() proves the file just written is the only backup listed.
        val backup = backups.getAllBackups().first().single()
        assertEquals(path, backup.filePath)
        // The new name is given without an extension; the listing below shows ".vcf" appended, so
        // "mine" becomes "mine.vcf".
        assertTrue(backups.renameContactBackupFile(backup, "mine"))
        // The listing is read again because the earlier backup object still carries the old path.
        val renamed = backups.getAllBackups().first().single()
        assertEquals("mine.vcf", renamed.fileName)
        // renaming it to the name it has keeps the file
        assertTrue(backups.renameContactBackupFile(renamed, "mine"))
        assertTrue(File(renamed.filePath).exists())
        // deleteBackupFile takes a list of paths; its first emitted value is expected to be true
        // once the file is gone.
        assertEquals(true, backups.deleteBackupFile(listOf(renamed.filePath)).first())
        assertTrue(backups.getAllBackups().first().isEmpty())

        // sharing the displayed contacts, or one contact, writes a card file too
        val shown = r.contactRepository.getContactsFromContactFilter().first()
        assertEquals(1, Ezvcard.parse(File(r.contactRepository.getVcardPathFromContactItems(shown).first()).toPath()).all().size)
        // Sharing a single contact writes a card file as well, and the path answered points to an
        // existing file.
        assertTrue(File(r.contactRepository.getVcardPathFromContact(r.contacts.query().find().single())).exists())
    }

    @Test
    fun aVcfIsRestoredIntoAnAccount() = runBlocking {
        val file = File(r.app.cacheDir, "import.vcf")
        val card = VCard().apply {
            setFormattedName("Zoe Park")
            structuredName = StructuredName().apply { given = "Zoe"; family = "Park" }
            addTelephoneNumber("777", TelephoneType.WORK)
        }
        // use() closes the stream, so the file is complete before the restore reads it.
        file.outputStream().use { Ezvcard.write(card).go(it) }
        val account = Account("me@example.com", "com.google")
        // The restore emits pairs of file name and progress. One file with one card gives exactly
        // one pair, at 100.
        assertEquals(listOf("import.vcf" to 100), r.contactBackupRepository.restoreVCFFile(listOf(file.path), account).toList())

        // The card becomes exactly one contact with one raw contact.
        val raw = r.contacts.query().find().single().rawContacts.single()
        assertEquals(account, raw.account)
        assertEquals("Zoe Park", raw.name?.displayName)
        assertEquals("777", raw.phones.single().number)
    }

    @Test
    fun aSharedCardAndABackupKeepNamePartsCityPagerParentAndJobTitle() = runBlocking {
        // One raw contact carrying name parts, an address, a work pager number, a parent relation
        // and an organization.
        r.contacts.insert().rawContacts(NewRawContact(
            name = NewName(displayName = "Ann Lee", givenName = "Ann", familyName = "Lee"),
            addresses = mutableListOf(NewAddress(city = "Springfield", neighborhood = "Old Town")),
            phones = mutableListOf(NewPhone(type = PhoneEntity.Type.WORK_PAGER, number = "555 0199")),
            relations = mutableListOf(NewRelation(type = RelationEntity.Type.PARENT, name = "May Lee")),
            organization = NewOrganization(company = "Acme", title = "Engineer", department = "Research"),
        )).commit()
        val contact = r.contacts.query().find().single()
        val shared = Ezvcard.parse(File(r.contactRepository.getVcardPathFromContact(contact)).toPath()).all().single()
        // Family and given names stay in separate parts of the structured name, not only in the
        // formatted name.
        assertEquals("Lee" to "Ann", shared.structuredName.family to shared.structuredName.given)
        assertEquals("Springfield", shared.addresses.single().locality)
        // The single WORK_PAGER type is written as two vCard types, WORK then PAGER.
        assertEquals(listOf(TelephoneType.WORK, TelephoneType.PAGER), shared.telephoneNumbers.single().types)
        assertEquals(listOf(RelatedType.PARENT), shared.relations.single().types)
        // No instant-messaging entries were stored, and none may appear in the card.
        assertTrue(shared.impps.isEmpty())

        // the backup, restored after the contact is deleted, gives the same fields back
        val path = r.contactBackupRepository.takeContactBackup()
        // Deleting the contact leaves the restore's result as the only contact, which is what
        // makes the single() calls below meaningful.
        r.contactRepository.deleteContactFromContactIds(listOf(contact.id))
        // A null account is passed here; toList() waits until every progress value has been
        // emitted.
        r.contactBackupRepository.restoreVCFFile(listOf(path), null).toList()
        val raw = r.contacts.query().find().single().rawContacts.single()
        assertEquals("Springfield", raw.addresses.single().city)
        // The WORK and PAGER pair read back from the card maps to WORK_PAGER again.
        assertEquals(PhoneEntity.Type.WORK_PAGER, raw.phones.single().type)
        assertEquals(RelationEntity.Type.PARENT, raw.relations.single().type)
        // If the organization is missing, let yields three nulls and the comparison fails.
        assertEquals(listOf("Acme", "Engineer", "Research"), raw.organization.let { listOf(it?.company, it?.title, it?.department) })
    }
}
