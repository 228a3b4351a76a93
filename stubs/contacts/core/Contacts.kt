// Stand-in for Contacts, Reborn (contacts.core.Contacts): the API's entry point, written from the app's calls. All work
// goes through the context's ContentResolver on ContactsContract.
package contacts.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import contacts.core.accounts.Accounts
import contacts.core.aggregationexceptions.AggregationExceptions
import contacts.core.data.Data
import contacts.core.groups.Groups

interface Contacts {
    fun query(): Query
    fun broadQuery(): BroadQuery
    fun rawContactsQuery(): RawContactsQuery
    fun insert(): Insert
    fun update(): Update
    fun delete(): Delete
    fun data(): Data
    fun groups(): Groups
    fun accounts(): Accounts
    fun aggregationExceptions(): AggregationExceptions

    val permissions: ContactsPermissions
    val applicationContext: Context
}

@Suppress("FunctionName")
fun Contacts(context: Context): Contacts = ContactsImpl(context.applicationContext ?: context)

/** Whether the app holds the contacts permissions that reading and writing need. */
interface ContactsPermissions {
    fun canQuery(): Boolean
    fun canInsert(): Boolean
    fun canUpdateDelete(): Boolean
}

private class ContactsImpl(override val applicationContext: Context) : Contacts {

    override val permissions: ContactsPermissions = object : ContactsPermissions {
        private fun granted(permission: String) =
            applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

        override fun canQuery() = granted(Manifest.permission.READ_CONTACTS)
        override fun canInsert() = canQuery() && granted(Manifest.permission.WRITE_CONTACTS)
        override fun canUpdateDelete() = canInsert()
    }

    override fun query() = Query(this)
    override fun broadQuery() = BroadQuery(this)
    override fun rawContactsQuery() = RawContactsQuery(this)
    override fun insert() = Insert(this)
    override fun update() = Update(this)
    override fun delete() = Delete(this)
    override fun data() = Data(this)
    override fun groups() = Groups(this)
    override fun accounts() = Accounts(this)
    override fun aggregationExceptions() = AggregationExceptions(this)
}

internal val Contacts.resolver get() = applicationContext.contentResolver
