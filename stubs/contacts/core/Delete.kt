// Stand-in for Contacts, Reborn (contacts.core.Delete): deletes contacts, with their raw contacts and data.
package contacts.core

import android.provider.ContactsContract.Contacts as ContactsTable

/** Needs the WRITE_CONTACTS permission. */
class Delete internal constructor(private val contacts: Contacts) {

    private var contactsWhere: Where<ContactsField>? = null

    /** Deletes the contacts that match [where], a condition on Contacts columns. */
    fun contactsWhere(where: Where<ContactsField>?): Delete = apply { contactsWhere = where }

    /** Successful when at least one contact was deleted. */
    fun commit(): Result {
        val where = contactsWhere
        if (where == null || !contacts.permissions.canUpdateDelete()) return Result(false)
        return Result(contacts.resolver.delete(ContactsTable.CONTENT_URI, where.selection, where.args.toTypedArray()) > 0)
    }

    class Result internal constructor(val isSuccessful: Boolean)
}
