/*
 * Reads the device's contact accounts and groups and creates groups, using the contacts library
 * and the platform content resolver on the injected IO dispatcher. Each read first checks contact
 * permission; without it the flows finish without emitting and the list method returns an empty
 * list. Account lists may carry a null entry for the local phone account. The count map first
 * gathers distinct accounts from three provider tables, then runs one contact query per account.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.accounts.Account
import android.content.Context
import android.provider.ContactsContract
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.domain.repository.ContactAccountRepository
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import contacts.async.accounts.findWithContext
import contacts.async.findWithContext
import contacts.async.groups.commitWithContext
import contacts.async.groups.findWithContext
import contacts.core.Contacts
import contacts.core.Fields
import contacts.core.entities.NewGroup
import contacts.core.groups.GroupsQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class ContactAccountRepositoryImpl(
    private val context: Context,
    private val contacts: Contacts,
    private val permissionManager: PermissionManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val config: Config
) : ContactAccountRepository {

    /**
     * The flow is cold, so the query runs again on every collection and emits one list.
     */
    override fun getContactAccounts(isAddLocalPhoneAccount: Boolean) = flow {
        if (!permissionManager.hasContactPermission()) return@flow

        val accounts: MutableList<Account?> =
            contacts.accounts().query().findWithContext().toMutableList()

        // A null entry at the front stands for the local phone account
        if (isAddLocalPhoneAccount) {
            accounts.add(0, null)
        }

        emit(accounts)
    }.flowOn(ioDispatcher)

    /**
     * Same query as getContactAccounts, but here the null entry is added when the flag is false.
     */
    override suspend fun getContactAccountsList(isGroupSupport: Boolean): List<Account?> {
        if (!permissionManager.hasContactPermission()) return emptyList()
        val accounts: MutableList<Account?> =
            contacts.accounts().query().findWithContext().toMutableList()

        // The local phone account holds no groups, so it is offered only when groups are not asked for
        if (!isGroupSupport) {
            accounts.add(0, null)
        }
        return accounts
    }

    /**
     * Emits one result holding groups from every account, with no account filter.
     */
    override fun getAllContactGroups(): Flow<GroupsQuery.Result> = flow {
        if (!permissionManager.hasContactPermission()) return@flow

        val groups = contacts.groups().query().findWithContext()

        emit(groups)

    }.flowOn(ioDispatcher)

    /**
     * Both the outer switch and the commit run on ioDispatcher, and the commit result is not
     * returned to the caller.
     */
    override suspend fun createGroup(groupName: String, account: Account?) {
        withContext(ioDispatcher) {
            contacts.groups().insert()
                .groups(NewGroup(groupName, account))
                .commitWithContext(ioDispatcher)
        }
    }

    override fun getContactAccountWitchContactCountMap(): Flow<Map<Account?, Int>> = flow {
        if (!permissionManager.hasContactPermission()) return@flow

        val allAccounts = collectUniqueAccounts()


        val resultMap = mutableMapOf<Account?, Int>()

        // One query per account, with the null entry passed to accounts() as is. Only the contact
        // ID is fetched, and the count is the number of rows. For example, [A, null] gives two
        // queries and a map such as {A=5, null=2}.
        for (account in allAccounts) {
            val count = contacts.query()
                .include(Fields.Contact.Id)
                .accounts(account)
                .findWithContext(ioDispatcher)
                .size

            resultMap[account] = count
        }

        // Emit the completed map
        emit(resultMap)

    }.flowOn(ioDispatcher)


    /**
     * An account that appears only in Groups or Settings, with no raw contacts, is still
     * collected.
     */
    private fun collectUniqueAccounts(): List<Account?> {
        val accountsList = mutableListOf<Account?>()

        // URIs to check
        val uris = arrayOf(
            ContactsContract.Groups.CONTENT_URI,
            ContactsContract.Settings.CONTENT_URI,
            ContactsContract.RawContacts.CONTENT_URI
        )
        // RawContacts column names are used for all three tables. getColumnIndexOrThrow throws if
        // any table lacks these columns.
        val projection = arrayOf(
            ContactsContract.RawContacts.ACCOUNT_NAME,
            ContactsContract.RawContacts.ACCOUNT_TYPE
        )

        // Iterate all URIs
        for (uri in uris) {
            // A null cursor skips that table, and use closes the cursor even when a read throws.
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val nameIndex =
                            cursor.getColumnIndexOrThrow(ContactsContract.RawContacts.ACCOUNT_NAME)
                        val typeIndex =
                            cursor.getColumnIndexOrThrow(ContactsContract.RawContacts.ACCOUNT_TYPE)

                        val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                        val type = if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex)

                        // Rows without a complete account are recorded as null
                        if (!name.isNullOrBlank() && !type.isNullOrBlank()) {
                            accountsList.add(Account(name, type))
                        } else {
                            accountsList.add(null)
                        }
                    } while (cursor.moveToNext())
                }
            }
        }

        // Account equality compares name and type, so duplicates collapse and every null becomes
        // one entry in first-seen order, e.g. [A, null, A, null] gives [A, null].
        return accountsList.distinct()

    }
}
