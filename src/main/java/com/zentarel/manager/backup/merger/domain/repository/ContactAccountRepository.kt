package com.zentarel.manager.backup.merger.domain.repository

import android.accounts.Account
import contacts.core.groups.GroupsQuery
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for managing contact accounts and contact groups.
 *
 * This interface provides methods to retrieve information about available contact accounts,
 * the number of contacts associated with each account, and all contact groups.
 * It also supports creating new contact groups.
 * A null account stands for the phone's own (local) account.
 */
interface ContactAccountRepository {

    /**
     * Retrieves a flow of the available contact accounts.
     *
     * @param isAddLocalPhoneAccount Whether the local phone account (null) heads the list.
     * @return A flow that emits the accounts.
     */
    fun getContactAccounts(isAddLocalPhoneAccount: Boolean): Flow<List<Account?>>

    /**
     * Retrieves a flow of maps where keys are the contact accounts
     * and values are the counts of contacts associated with each account.
     *
     * @return A flow that emits the account to contact count map.
     */
    fun getContactAccountWitchContactCountMap(): Flow<Map<Account?, Int>>

    /**
     * Retrieves a one-time list of accounts.
     *
     * This is a suspending function that fetches the current list of accounts only once.
     *
     * @param isGroupSupport Whether only accounts that can hold groups are wanted; otherwise the
     * local phone account (null) heads the list.
     * @return The current list of accounts.
     */
    suspend fun getContactAccountsList(isGroupSupport: Boolean): List<Account?>

    /**
     * Retrieves a flow of all contact groups.
     *
     * @return A flow that emits the contact groups.
     */
    fun getAllContactGroups(): Flow<GroupsQuery.Result>

    /**
     * Creates a new contact group.
     *
     * This suspending function creates a group with the given label
     * and associates it with the specified account.
     *
     * @param name The desired label for the new contact group.
     * @param account The Android Account the group belongs to.
     */
    suspend fun createGroup(name: String, account: Account?)
}
