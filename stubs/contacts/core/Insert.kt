// Stand-in for Contacts, Reborn (contacts.core.Insert): inserts new raw contacts (each gets its own contact).
package contacts.core

import android.accounts.Account
import contacts.core.entities.NewRawContact

class Insert internal constructor(private val contacts: Contacts) {

    private var allowBlanks = false
    private var account: Account? = null
    private val rawContacts = mutableListOf<NewRawContact>()

    /** When false (the default), a raw contact with no data is not inserted and counts as a failure. */
    fun allowBlanks(allowBlanks: Boolean): Insert = apply { this.allowBlanks = allowBlanks }

    /** The account the raw contacts are inserted into; null (the default) is the device's own. */
    fun forAccount(account: Account?): Insert = apply { this.account = account }

    fun rawContacts(vararg rawContacts: NewRawContact): Insert = apply { this.rawContacts += rawContacts }

    fun commit(): Result {
        val ids = LinkedHashMap<NewRawContact, Long?>()
        val allowed = contacts.permissions.canInsert()
        for (rawContact in rawContacts) {
            ids[rawContact] = if (!allowed || (!allowBlanks && rawContact.isBlank)) null
            else contacts.resolver.insertRawContact(rawContact, account)
        }
        return Result(ids)
    }

    class Result internal constructor(private val ids: Map<NewRawContact, Long?>) {
        val isSuccessful: Boolean get() = ids.isNotEmpty() && ids.values.all { it != null }
    }
}
