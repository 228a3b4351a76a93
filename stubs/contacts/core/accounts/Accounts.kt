// Stand-in for Contacts, Reborn (contacts.core.accounts): the device's accounts and moving raw contacts between them.
package contacts.core.accounts

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentUris
import android.content.ContentValues
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import contacts.core.Contacts
import contacts.core.entities.ExistingRawContactEntity
import contacts.core.resolver

class Accounts internal constructor(private val contacts: Contacts) {
    fun query(): AccountsQuery = AccountsQuery(contacts)
    fun move(): MoveRawContactsAcrossAccounts = MoveRawContactsAcrossAccounts(contacts)
}

/** The accounts of the device's AccountManager. */
class AccountsQuery internal constructor(private val contacts: Contacts) {

    fun find(): Result = Result(AccountManager.get(contacts.applicationContext).accounts.toList())

    class Result internal constructor(accounts: List<Account>) : List<Account> by accounts
}

/**
 * Moves raw contacts into another account. The raw contact keeps its id and data; its group
 * memberships, which belong to the old account's groups, are dropped.
 */
class MoveRawContactsAcrossAccounts internal constructor(private val contacts: Contacts) {

    private val moves = mutableListOf<Pair<Long, Account?>>()

    fun rawContactsTo(account: Account?, rawContacts: Collection<ExistingRawContactEntity>) =
        rawContactsTo(account, rawContacts.asSequence())

    fun rawContactsTo(account: Account?, rawContacts: Sequence<ExistingRawContactEntity>): MoveRawContactsAcrossAccounts =
        apply { moves += rawContacts.map { it.id to account } }

    fun commit(): Result {
        val resolver = contacts.resolver
        val allowed = contacts.permissions.canUpdateDelete()
        var ok = moves.isNotEmpty()
        for ((rawContactId, account) in moves) {
            if (!allowed) {
                ok = false
                continue
            }
            val values = ContentValues().apply {
                put(RawContacts.ACCOUNT_NAME, account?.name)
                put(RawContacts.ACCOUNT_TYPE, account?.type)
            }
            ok = resolver.update(ContentUris.withAppendedId(RawContacts.CONTENT_URI, rawContactId), values, null, null) > 0 && ok
            resolver.delete(
                Data.CONTENT_URI, "${Data.RAW_CONTACT_ID} = ? AND ${Data.MIMETYPE} = ?",
                arrayOf(rawContactId.toString(), CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE)
            )
        }
        return Result(ok)
    }

    class Result internal constructor(val isSuccessful: Boolean)
}
