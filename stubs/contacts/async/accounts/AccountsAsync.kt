// Stand-in for Contacts, Reborn (contacts.async.accounts): coroutine forms of the accounts query and move.
package contacts.async.accounts

import contacts.async.ASYNC_DISPATCHER
import contacts.core.accounts.AccountsQuery
import contacts.core.accounts.MoveRawContactsAcrossAccounts
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun AccountsQuery.findWithContext(context: CoroutineContext = ASYNC_DISPATCHER): AccountsQuery.Result =
    withContext(context) { find() }

suspend fun MoveRawContactsAcrossAccounts.commitWithContext(
    context: CoroutineContext = ASYNC_DISPATCHER,
): MoveRawContactsAcrossAccounts.Result = withContext(context) { commit() }
