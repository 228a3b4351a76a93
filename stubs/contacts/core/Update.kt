// Stand-in for Contacts, Reborn (contacts.core.Update): writes changed contacts and raw contacts back to the store.
package contacts.core

import android.content.ContentUris
import android.provider.ContactsContract.Contacts as ContactsTable
import contacts.core.entities.ExistingContactEntity
import contacts.core.entities.ExistingRawContactEntity

/**
 * Writes each contact's options and its raw contacts' data, and each raw contact's options and data.
 * When fields are included, only those kinds of data (and the options when an option field is included)
 * are written; with none included, everything is. Needs the WRITE_CONTACTS permission.
 */
class Update internal constructor(private val contacts: Contacts) {

    /** Entries left blank are deleted. */
    private val deleteBlanks = true
    private val include = mutableSetOf<AbstractDataField>()
    private val contactEntities = mutableListOf<ExistingContactEntity>()
    private val rawContactEntities = mutableListOf<ExistingRawContactEntity>()

    fun include(vararg fields: AbstractDataField) = include(fields.asSequence())
    fun include(fields: Collection<AbstractDataField>) = include(fields.asSequence())
    fun include(fields: Sequence<AbstractDataField>): Update = apply { include += fields }

    fun contacts(vararg contacts: ExistingContactEntity) = contacts(contacts.asSequence())
    fun contacts(contacts: Collection<ExistingContactEntity>) = contacts(contacts.asSequence())
    fun contacts(contacts: Sequence<ExistingContactEntity>): Update = apply { contactEntities += contacts }

    fun rawContacts(vararg rawContacts: ExistingRawContactEntity) = rawContacts(rawContacts.asSequence())
    fun rawContacts(rawContacts: Sequence<ExistingRawContactEntity>): Update = apply { rawContactEntities += rawContacts }

    fun commit(): Result {
        val resolver = contacts.resolver
        val allowed = contacts.permissions.canUpdateDelete()
        val kinds = includedKinds(include)
        val options = includesOptions(include)
        val results = LinkedHashMap<Long, Boolean>()
        for (contact in contactEntities) {
            var ok = allowed
            if (ok && options) {
                contact.options?.let {
                    val uri = ContentUris.withAppendedId(ContactsTable.CONTENT_URI, contact.id)
                    ok = resolver.update(uri, it.toContentValues(), null, null) > 0
                }
            }
            if (allowed) {
                for (rawContact in contact.rawContacts) {
                    ok = resolver.updateRawContact(rawContact, kinds, false, deleteBlanks) && ok
                }
            }
            results[contact.id] = ok
        }
        val rawResults = LinkedHashMap<Long, Boolean>()
        for (rawContact in rawContactEntities) {
            rawResults[rawContact.id] = allowed && resolver.updateRawContact(rawContact, kinds, options, deleteBlanks)
        }
        return Result(results, rawResults)
    }

    class Result internal constructor(
        private val contacts: Map<Long, Boolean>,
        private val rawContacts: Map<Long, Boolean>,
    ) {
        val isSuccessful: Boolean
            get() = (contacts.isNotEmpty() || rawContacts.isNotEmpty()) &&
                contacts.values.all { it } && rawContacts.values.all { it }
    }
}
