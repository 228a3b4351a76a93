// Stand-in for Contacts, Reborn (contacts.async.groups): coroutine forms of the groups query and insert.
package contacts.async.groups

import contacts.async.ASYNC_DISPATCHER
import contacts.core.groups.GroupsInsert
import contacts.core.groups.GroupsQuery
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun GroupsQuery.findWithContext(context: CoroutineContext = ASYNC_DISPATCHER): GroupsQuery.Result =
    withContext(context) { find() }

suspend fun GroupsInsert.commitWithContext(context: CoroutineContext = ASYNC_DISPATCHER): GroupsInsert.Result =
    withContext(context) { commit() }
