// Stand-in for Contacts, Reborn (contacts.core.RawContactsQuery): queries raw contacts matching a Where on Data rows.
package contacts.core

import contacts.core.entities.RawContact

/** All fields are read whatever [include] names. Without the READ_CONTACTS permission nothing is found. */
class RawContactsQuery internal constructor(private val contacts: Contacts) {

    private var where: Where<AbstractDataField>? = null
    private val include = mutableSetOf<AbstractDataField>()

    fun include(vararg fields: AbstractDataField): RawContactsQuery = apply { include += fields }

    fun where(where: Where<AbstractDataField>?): RawContactsQuery = apply { this.where = where }

    fun find(): Result {
        if (!contacts.permissions.canQuery()) return Result(emptyList())
        val resolver = contacts.resolver
        val raws = where?.let { w ->
            val rawIds = resolver.dataIds(w, "raw_contact_id")
            val contactIds = resolver.dataIds(w, "contact_id")
            resolver.readRawContacts(contactIds, null).filter { it.id in rawIds }
        } ?: resolver.readRawContacts(null, null)
        return Result(raws)
    }

    class Result internal constructor(rawContacts: List<RawContact>) : List<RawContact> by rawContacts
}
