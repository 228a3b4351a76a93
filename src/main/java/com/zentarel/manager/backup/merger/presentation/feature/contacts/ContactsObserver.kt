/*
 * Turns change notifications for contacts into a Flow of Unit. Each collection builds its own
 * ContentObserver and registers it on the given URI, including descendant URIs, but only if the
 * listed permissions are granted. The observer is unregistered when collection ends.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contacts

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.ContactsContract
import com.zentarel.manager.backup.merger.common.extensions.checkPermissions
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ContactsObserver @Inject constructor(private val context: Context) {

    fun observeContactChanges(
        contactUri: Uri = ContactsContract.Contacts.CONTENT_URI,
        requiredPermissions: List<String>
    ): Flow<Unit> = callbackFlow {
        val observer = object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                trySend(Unit)
            }
        }
        // Without the permissions nothing is registered, so the flow stays open but never emits
        // until it is cancelled.
        if (context.checkPermissions(requiredPermissions)) {
            context.contentResolver.registerContentObserver(
                contactUri,
                true,
                observer
            )
        }
        awaitClose {
            context.contentResolver.unregisterContentObserver(observer)
        }
    }

}
