// Stand-in for Contacts, Reborn (contacts.core.Query): queries contacts matching a Where on Data rows.
package contacts.core

import android.accounts.Account
import contacts.core.entities.Contact

/**
 * Finds contacts whose Data rows match [where], in [orderBy] order. All fields are read whatever
 * [include] names. Without the READ_CONTACTS permission nothing is found.
 */
class Query internal constructor(private val contacts: Contacts) {

    private var where: Where<AbstractDataField>? = null
    private val accounts = mutableSetOf<Account?>()
    private val include = mutableSetOf<AbstractDataField>()
    private var orderBy: List<OrderBy<ContactsField>> = emptyList()
    private var limit = Int.MAX_VALUE

    fun include(vararg fields: AbstractDataField) = include(fields.asSequence())
    fun include(fields: Collection<AbstractDataField>) = include(fields.asSequence())
    fun include(fields: Sequence<AbstractDataField>): Query = apply { include += fields }

    /** Only raw contacts of these accounts are read; null is the device's own account. */
    fun accounts(vararg accounts: Account?) = accounts(accounts.asSequence())
    fun accounts(accounts: Sequence<Account?>): Query = apply { this.accounts += accounts }

    fun where(where: Where<AbstractDataField>?): Query = apply { this.where = where }

    fun orderBy(vararg orderBy: OrderBy<ContactsField>): Query = apply { this.orderBy = orderBy.toList() }

    fun limit(limit: Int): Query = apply { this.limit = limit }

    fun find(): Result {
        if (!contacts.permissions.canQuery()) return Result(emptyList())
        val resolver = contacts.resolver
        val contactIds = where?.let { resolver.dataIds(it, "contact_id") }
        val sortOrder = orderBy.takeIf { it.isNotEmpty() }?.joinToString(", ") { it.sql }
        val found = resolver.readContacts(contactIds, accounts.takeIf { it.isNotEmpty() }, sortOrder)
        return Result(found.take(limit))
    }

    class Result internal constructor(contacts: List<Contact>) : List<Contact> by contacts
}
