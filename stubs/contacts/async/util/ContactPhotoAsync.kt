// Stand-in for Contacts, Reborn (contacts.async.util): coroutine forms of setting and removing a contact's photo.
package contacts.async.util

import contacts.async.ASYNC_DISPATCHER
import contacts.core.Contacts
import contacts.core.entities.ExistingContactEntity
import contacts.core.util.PhotoData
import contacts.core.util.removePhotoDirect
import contacts.core.util.setPhotoDirect
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun ExistingContactEntity.setPhotoDirectWithContext(
    contacts: Contacts,
    photoData: PhotoData,
    context: CoroutineContext = ASYNC_DISPATCHER,
): Boolean = withContext(context) { setPhotoDirect(contacts, photoData) }

suspend fun ExistingContactEntity.removePhotoDirectWithContext(
    contacts: Contacts,
    context: CoroutineContext = ASYNC_DISPATCHER,
): Boolean = withContext(context) { removePhotoDirect(contacts) }
