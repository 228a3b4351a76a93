// Stand-in for Contacts, Reborn (contacts.core.aggregationexceptions): linking contacts into one and unlinking them,
// through ContactsContract.AggregationExceptions.
package contacts.core.aggregationexceptions

import android.content.ContentValues
import android.provider.ContactsContract.AggregationExceptions as ExceptionsTable
import android.provider.ContactsContract.RawContacts
import contacts.core.Contacts
import contacts.core.entities.ExistingContactEntity
import contacts.core.resolver
import contacts.core.rows

class AggregationExceptions internal constructor(private val contacts: Contacts) {
    fun linkContacts(): ContactLink = ContactLink(contacts)
    fun unlinkContact(): ContactUnlink = ContactUnlink(contacts)
}

private fun Contacts.rawContactIdsOf(contactId: Long): List<Long> =
    resolver.rows(RawContacts.CONTENT_URI, arrayOf(RawContacts._ID), "${RawContacts.CONTACT_ID} = ?", listOf(contactId.toString()), "${RawContacts._ID} ASC")
        .mapNotNull { it.long(RawContacts._ID) }

private fun Contacts.setException(type: Int, rawContactId1: Long, rawContactId2: Long): Boolean =
    resolver.update(ExceptionsTable.CONTENT_URI, ContentValues().apply {
        put(ExceptionsTable.TYPE, type)
        put(ExceptionsTable.RAW_CONTACT_ID1, rawContactId1)
        put(ExceptionsTable.RAW_CONTACT_ID2, rawContactId2)
    }, null, null) > 0

/** Links the raw contacts of two or more contacts into one contact. */
class ContactLink internal constructor(private val contacts: Contacts) {

    private val contactIds = linkedSetOf<Long>()

    fun contacts(vararg contacts: ExistingContactEntity) = contacts(contacts.asSequence())
    fun contacts(contacts: Collection<ExistingContactEntity>) = contacts(contacts.asSequence())
    fun contacts(contacts: Sequence<ExistingContactEntity>): ContactLink = apply { contactIds += contacts.map { it.id } }

    fun commit(): Result {
        if (!contacts.permissions.canUpdateDelete() || contactIds.size < 2) return Result(null)
        val rawIds = contactIds.flatMap { contacts.rawContactIdsOf(it) }
        if (rawIds.size < 2) return Result(null)
        val first = rawIds.first()
        var ok = true
        for (other in rawIds.drop(1)) ok = contacts.setException(ExceptionsTable.TYPE_KEEP_TOGETHER, first, other) && ok
        if (!ok) return Result(null)
        val contactId = contacts.resolver.rows(
            RawContacts.CONTENT_URI, arrayOf(RawContacts.CONTACT_ID), "${RawContacts._ID} = ?", listOf(first.toString())
        ).firstOrNull()?.long(RawContacts.CONTACT_ID)
        return Result(contactId)
    }

    /** [contactId] is the id of the linked contact; null when linking failed. */
    class Result internal constructor(val contactId: Long?)
}

/** Splits a contact into one contact per raw contact. A contact of a single raw contact can't be unlinked. */
class ContactUnlink internal constructor(private val contacts: Contacts) {

    private var contactId: Long? = null

    fun contact(contact: ExistingContactEntity?): ContactUnlink = apply { contactId = contact?.id }

    fun commit(): Result {
        val contactId = contactId
        if (contactId == null || !contacts.permissions.canUpdateDelete()) return Result(false)
        val rawIds = contacts.rawContactIdsOf(contactId)
        if (rawIds.size < 2) return Result(false)
        var ok = true
        for (i in rawIds.indices) for (j in i + 1 until rawIds.size) {
            ok = contacts.setException(ExceptionsTable.TYPE_KEEP_SEPARATE, rawIds[i], rawIds[j]) && ok
        }
        return Result(ok)
    }

    class Result internal constructor(val isSuccessful: Boolean)
}
