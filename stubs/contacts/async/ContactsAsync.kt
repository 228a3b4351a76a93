// Stand-in for Contacts, Reborn (contacts.async): coroutine forms of the core queries and commits.
package contacts.async

import contacts.core.BroadQuery
import contacts.core.Delete
import contacts.core.Insert
import contacts.core.Query
import contacts.core.RawContactsQuery
import contacts.core.Update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** The context the *WithContext functions run in unless told otherwise. */
val ASYNC_DISPATCHER: CoroutineContext = Dispatchers.IO

suspend fun Query.findWithContext(context: CoroutineContext = ASYNC_DISPATCHER): Query.Result =
    withContext(context) { find() }

fun Query.findAsync(context: CoroutineContext = ASYNC_DISPATCHER): Deferred<Query.Result> =
    CoroutineScope(context).async { find() }

suspend fun BroadQuery.findWithContext(context: CoroutineContext = ASYNC_DISPATCHER): BroadQuery.Result =
    withContext(context) { find() }

suspend fun RawContactsQuery.findWithContext(context: CoroutineContext = ASYNC_DISPATCHER): RawContactsQuery.Result =
    withContext(context) { find() }

suspend fun Insert.commitWithContext(context: CoroutineContext = ASYNC_DISPATCHER): Insert.Result =
    withContext(context) { commit() }

suspend fun Update.commitWithContext(context: CoroutineContext = ASYNC_DISPATCHER): Update.Result =
    withContext(context) { commit() }

suspend fun Delete.commitWithContext(context: CoroutineContext = ASYNC_DISPATCHER): Delete.Result =
    withContext(context) { commit() }
