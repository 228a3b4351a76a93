// Stand-in for Contacts, Reborn (contacts.async.aggregationexceptions): coroutine forms of link and unlink.
package contacts.async.aggregationexceptions

import contacts.async.ASYNC_DISPATCHER
import contacts.core.aggregationexceptions.ContactLink
import contacts.core.aggregationexceptions.ContactUnlink
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun ContactLink.commitWithContext(context: CoroutineContext = ASYNC_DISPATCHER): ContactLink.Result =
    withContext(context) { commit() }

suspend fun ContactUnlink.commitWithContext(context: CoroutineContext = ASYNC_DISPATCHER): ContactUnlink.Result =
    withContext(context) { commit() }
