// Stand-in for Contacts, Reborn (contacts.core.groups): contact groups, written from the app's calls.
package contacts.core.groups

import android.accounts.Account
import android.content.ContentValues
import android.provider.ContactsContract.Groups as GroupsTable
import contacts.core.Contacts
import contacts.core.GroupsField
import contacts.core.Where
import contacts.core.entities.Group
import contacts.core.entities.NewGroup
import contacts.core.resolver
import contacts.core.rows

class Groups internal constructor(private val contacts: Contacts) {
    fun query(): GroupsQuery = GroupsQuery(contacts)
    fun insert(): GroupsInsert = GroupsInsert(contacts)
}

/** Finds the groups (not deleted) of the given accounts (all when none is given) that match [where]. */
class GroupsQuery internal constructor(private val contacts: Contacts) {

    private val accounts = mutableSetOf<Account?>()
    private var where: Where<GroupsField>? = null

    fun accounts(accounts: Sequence<Account?>): GroupsQuery = apply { this.accounts += accounts }

    fun where(where: Where<GroupsField>?): GroupsQuery = apply { this.where = where }

    fun find(): Result {
        if (!contacts.permissions.canQuery()) return Result(emptyList())
        val selection = mutableListOf("${GroupsTable.DELETED} = 0")
        val args = mutableListOf<String>()
        where?.let {
            selection += it.selection
            args += it.args
        }
        val groups = contacts.resolver.rows(GroupsTable.CONTENT_URI, null, selection.joinToString(" AND "), args, "${GroupsTable._ID} ASC")
            .map { row ->
                val name = row.string(GroupsTable.ACCOUNT_NAME)
                val type = row.string(GroupsTable.ACCOUNT_TYPE)
                Group(
                    id = row.long(GroupsTable._ID) ?: -1L,
                    systemId = row.string(GroupsTable.SYSTEM_ID),
                    title = row.string(GroupsTable.TITLE).orEmpty(),
                    readOnly = row.bool(GroupsTable.GROUP_IS_READ_ONLY),
                    favorites = row.bool(GroupsTable.FAVORITES),
                    autoAdd = row.bool(GroupsTable.AUTO_ADD),
                    account = if (name != null && type != null) Account(name, type) else null,
                )
            }
            .filter { accounts.isEmpty() || it.account in accounts }
        return Result(groups)
    }

    class Result internal constructor(groups: List<Group>) : List<Group> by groups
}

class GroupsInsert internal constructor(private val contacts: Contacts) {

    private val groups = mutableListOf<NewGroup>()

    fun groups(vararg groups: NewGroup): GroupsInsert = apply { this.groups += groups }

    fun commit(): Result {
        val allowed = contacts.permissions.canInsert()
        val ids = groups.associateWith { group ->
            if (!allowed || group.isBlank) null
            else contacts.resolver.insert(GroupsTable.CONTENT_URI, ContentValues().apply {
                put(GroupsTable.TITLE, group.title)
                put(GroupsTable.ACCOUNT_NAME, group.account?.name)
                put(GroupsTable.ACCOUNT_TYPE, group.account?.type)
                put(GroupsTable.GROUP_VISIBLE, 1)
            })
        }
        return Result(ids.isNotEmpty() && ids.values.all { it != null })
    }

    class Result internal constructor(val isSuccessful: Boolean)
}
