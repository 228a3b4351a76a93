// Stand-in for Contacts, Reborn (contacts.async.data): coroutine forms of the data update and delete.
package contacts.async.data

import contacts.async.ASYNC_DISPATCHER
import contacts.core.data.DataDelete
import contacts.core.data.DataUpdate
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun DataUpdate.commitWithContext(context: CoroutineContext = ASYNC_DISPATCHER): DataUpdate.Result =
    withContext(context) { commit() }

suspend fun DataDelete.commitWithContext(context: CoroutineContext = ASYNC_DISPATCHER): DataDelete.Result =
    withContext(context) { commit() }
