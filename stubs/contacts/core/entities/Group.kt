// Stand-in for Contacts, Reborn (contacts.core.entities): contact groups (ContactsContract.Groups rows).
package contacts.core.entities

import android.accounts.Account

data class Group(
    override val id: Long,
    val systemId: String?,
    val title: String,
    val readOnly: Boolean,
    val favorites: Boolean,
    val autoAdd: Boolean,
    val account: Account?,
) : ExistingEntity {

    override val isBlank: Boolean get() = title.isBlank()

    /** The account's default group ("My Contacts"), which new raw contacts of the account join. */
    val isDefaultGroup: Boolean get() = systemId == "Contacts"
}

data class NewGroup(
    var title: String,
    var account: Account?,
) : Entity {
    override val isBlank: Boolean get() = title.isBlank()
}
