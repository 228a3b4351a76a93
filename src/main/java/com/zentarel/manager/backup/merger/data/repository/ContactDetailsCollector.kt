/*
 * Streams contact details into a producer channel, or a single null when contact permission is
 * missing. When observation is requested for exactly one ID, a launched job queries once on start
 * and again after each change to that contact's URI; otherwise one query result is sent.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.content.ContentUris
import android.provider.ContactsContract
import com.google.firebase.crashlytics.internal.model.v0
import contacts.async.a
import contacts.core.D0
import contacts.core.N
import kotlin.reflect.J
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal suspend fun ProducerScope<D0?>.collectContactDetails(
    impl: ContactRepositoryImpl,
    isRegisterContactChangeObserver: Boolean,
    contactId: LongArray
) {
    var observerJob: Job? = null

    if (!impl.permissionManager.hasContactPermission()) {
        trySend(null)
    } else {
        if (!isRegisterContactChangeObserver) {
            trySend(impl.getContactDetails(contactId))
        } else {
            // Observation needs exactly one ID because the change URI is built from the first ID
            // only.
            if (contactId.size == 1) {
                observerJob = launch {
                    val observer = impl.contactsObserver
                    val permission = impl.permissionManager.getContactPermission()
                    val contactIdUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId.first())

                    observer.observeContactChanges(contactIdUri, permission)
                        .onStart {
                            trySend(impl.getContactDetails(contactId))
                        }
                        .filter {
                            // Change events arriving after permission is revoked are dropped
                            // rather than triggering a query.
                            impl.permissionManager.hasContactPermission()
                        }
                        .collectLatest {
                            // Through collectLatest, a newer change cancels a re-query still
                            // running for the previous one.
                            trySend(impl.getContactDetails(contactId))
                        }
                }
            } else
                trySend(impl.getContactDetails(contactId))
        }

    }

    // Suspends until the channel closes; only then is the observer job, if one was launched,
    // cancelled.
    awaitClose { observerJob?.cancel() }
}

internal suspend fun ContactRepositoryImpl.getContactDetails(contactIds: LongArray): D0 {
    val query = contacts.a()
    query.g(J.a0(N.g.e, contactIds.toList()))
    return v0.w(query, a.a)
}
