package com.zentarel.manager.backup.merger.data.repository

import android.accounts.Account
import android.content.Context
import android.net.Uri
import com.zentarel.manager.backup.merger.common.extensions.getStringIdFromEntityTypeIfAvailable
import com.zentarel.manager.backup.merger.common.utils.StringValue
import com.zentarel.manager.backup.merger.domain.repository.ContactEditRepository
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.di.DefaultDispatcher
import com.zentarel.manager.backup.merger.presentation.di.IoDispatcher
import com.zentarel.manager.backup.merger.presentation.feature.contact_account.ActionDispatcher
import com.zentarel.manager.backup.merger.presentation.feature.language.ModuleValueProvider
import com.example.onboardingsdk.activities.SwitchFunction
import com.jksol.io.tracker.emitter.Dispatcher
import contacts.core.N
import contacts.core.o
import contacts.core.r
import contacts.core.entities.B
import contacts.core.entities.B0
import contacts.core.entities.C0
import contacts.core.entities.D
import contacts.core.entities.E0
import contacts.core.entities.ExistingDataEntity
import contacts.core.entities.G0
import contacts.core.entities.H0
import contacts.core.entities.I0
import contacts.core.entities.J0
import contacts.core.entities.M0
import contacts.core.entities.N0
import contacts.core.entities.O0
import contacts.core.entities.P0
import contacts.core.entities.R0
import contacts.core.entities.S0
import contacts.core.entities.V0
import contacts.core.entities.W0
import contacts.core.entities.X0
import contacts.core.entities.Y0
import contacts.core.entities.a
import contacts.core.entities.a0
import contacts.core.entities.a1
import contacts.core.entities.b0
import contacts.core.entities.c
import contacts.core.entities.c0
import contacts.core.entities.e
import contacts.core.entities.e1
import contacts.core.entities.f
import contacts.core.entities.g1
import contacts.core.entities.i
import contacts.core.entities.i0
import contacts.core.entities.i1
import contacts.core.entities.k
import contacts.core.entities.l0
import contacts.core.entities.n
import contacts.core.entities.n0
import contacts.core.entities.n1
import contacts.core.entities.p0
import contacts.core.entities.p1
import contacts.core.entities.r1
import contacts.core.entities.s
import contacts.core.entities.t
import contacts.core.entities.t0
import contacts.core.entities.u0
import contacts.core.entities.u1
import contacts.core.entities.y
import contacts.core.entities.y0
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The suppression covers the casts of each async builder to suspend CoroutineScope.() -> T, which
 * are not checked at run time.
 */
@Suppress("UNCHECKED_CAST")
class ContactEditRepositoryImpl(
    private val context: Context,
    private val contactsCore: o,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val permissionManager: PermissionManager
) : ContactEditRepository {
    override suspend fun getContactGroupsWithAllGroup(
        accountList: List<Account>,
        contactGroupIds: List<Long>
    ): Pair<List<y>, List<y>> = withContext(ioDispatcher) {
        val groupsQuery = contacts.core.groups.h(
            contactsCore as r, null, null,
            contacts.core.groups.h.j.value, Int.MAX_VALUE, 0, true, false
        )
        groupsQuery.a(accountList.asSequence())
        val contactGroups = withContext(
            ioDispatcher,
            contacts.async.groups.b(groupsQuery, null) as suspend CoroutineScope.() -> List<y>
        )
        // Groups matching either pair of flags are left out of both returned lists. An id in
        // contactGroupIds that belongs to such a group is never selected.
        val allContactGroups = contactGroups.filterNot {
            it.b() && it.f || it.d && it.e
        }

        // The selected groups are a subset of allContactGroups, in the same order. Duplicate ids
        // in contactGroupIds do not repeat a group, and an empty id list selects nothing.
        val selectedContactGroups = allContactGroups.filter { contactGroupIds.contains(it.a) }
        Pair(selectedContactGroups, allContactGroups)
    }

    override suspend fun updateContactGroup(
        contactId: Long,
        selectedGroups: List<y>
    ): Boolean =
        withContext(ioDispatcher) {
            var isSuccessFulUpdated = false
            val rawContactsQuery = (contactsCore as r).b()
            rawContactsQuery.g(kotlin.reflect.J.C(N.g.e, contactId))
            // Only the first raw contact found for contactId is changed. When none is found, no
            // update is made and the method returns false.
            Dispatcher.w(rawContactsQuery, defaultDispatcher)
                .firstOrNull()?.let { rawContact ->
                    val mutableRawContact = rawContact.B()
                    // A fresh list replaces the raw contact's previous one rather than being
                    // appended to, so an empty selectedGroups leaves it empty. The new list is not
                    // the caller's list.
                    mutableRawContact.j = mutableListOf().apply {
                        addAll(org.slf4j.helpers.g.w(selectedGroups))
                    }
                    val update = (contactsCore as r).c()
                    update.f.addAll(
                        arrayOf<contacts.core.entities.x>(mutableRawContact).asSequence()
                            .map(contacts.core.O0(update.g, 0))
                    )
                    isSuccessFulUpdated = update.a(ModuleValueProvider(22)).isSuccessful
                }
            // Stays false unless a raw contact was found and the update reported success.
            return@withContext isSuccessFulUpdated
        }

    override suspend fun updateProfilePicture(
        contactCacheEntity: e?,
        photoBitmap: contacts.core.util.d?
    ): Boolean =
        withContext(ioDispatcher) {
            // A null entity returns false without touching contactsCore.
            contactCacheEntity ?: return@withContext false
            withContext(
                ioDispatcher,
                contacts.async.util.b(contactCacheEntity, contactsCore, photoBitmap, null)
                    as suspend CoroutineScope.() -> Boolean
            )
        }

    override suspend fun removeProfilePhoto(contactCacheEntity: e?): Boolean =
        withContext(ioDispatcher) {
            // A null entity returns false without touching contactsCore.
            contactCacheEntity ?: return@withContext false
            withContext(
                ioDispatcher,
                contacts.async.util.a(contactCacheEntity, contactsCore, null)
                    as suspend CoroutineScope.() -> Boolean
            )
        }

    override suspend fun setCustomRingtoneToContact(
        contactEntity: e,
        customRingtoneUrl: Uri
    ): Boolean =
        withContext(ioDispatcher) {
            val update = (contactsCore as r).c()
            update.d(arrayOf<contacts.core.a>(N.g.j.g).asSequence())
            val mutableContact = contactEntity.B() as a0
            // When g is null the ringtone is not applied, but the update still runs and its result
            // is returned.
            mutableContact.g?.m(customRingtoneUrl)
            update.e.addAll(
                arrayOf<t>(mutableContact).asSequence().map(contacts.core.O0(update.g, 0))
            )
            withContext(
                ioDispatcher,
                contacts.async.i(update, null) as suspend CoroutineScope.() -> contacts.core.X0
            ).isSuccessful
        }

    override suspend fun toggleFavoriteStatusOfContact(contactEntity: e): Boolean =
        withContext(ioDispatcher) {
            val update = (contactsCore as r).c()
            update.d(arrayOf<contacts.core.a>(N.g.j.f).asSequence())
            val mutableContact = contactEntity.B() as a0
            // An unknown starred state counts as starred
            val isStared = contactEntity.g?.b ?: true
            // With a missing state this writes false.
            mutableContact.g?.r(isStared.not())
            update.e.addAll(
                arrayOf<t>(mutableContact).asSequence().map(contacts.core.O0(update.g, 0))
            )
            withContext(
                ioDispatcher,
                contacts.async.i(update, null) as suspend CoroutineScope.() -> contacts.core.X0
            ).isSuccessful
        }

    override suspend fun getShareableTextMap(dataEntity: ExistingDataEntity): Map<StringValue, String> =
        withContext(ioDispatcher) {
            val stringValue = when (dataEntity) {
                is i,
                is a -> {
                    (dataEntity as? i)?.h ?: (dataEntity as? a)?.h
                }

                is n -> (dataEntity as? n)?.h?.let {
                    s.b(it)
                } ?: ""

                is u1 -> (dataEntity as? u1)?.f
                is a1 -> (dataEntity as? a1)?.f
                is r1 -> (dataEntity as? r1)?.f
                is Y0 -> (dataEntity as? Y0)?.f
                is n1 -> (dataEntity as? n1)?.h
                is g1 -> (dataEntity as? g1)?.h
                is E0 -> (dataEntity as? E0)?.f
                is e1 -> (dataEntity as? e1)?.let {
                    // Seven fields are joined in this fixed order. joinToString writes a null
                    // element as the text "null", so a value with only f set gives
                    // "A,null,null,null,null,null,null".
                    listOf(
                        it.f, it.g,
                        it.h, it.i, it.j, it.k, it.l
                    ).joinToString(",")
                }

                is B -> (dataEntity as? B)?.h
                else -> null
            }
            // The map always holds exactly one entry. Types not listed above, and a null field,
            // give an empty string.
            mapOf(dataEntity.getStringIdFromEntityTypeIfAvailable() to (stringValue ?: ""))
        }

    override suspend fun changeContactAccount(
        contactEntity: e,
        targetAccount: Account,
    ): Boolean = withContext(ioDispatcher) {
        val rawContactEntries = LinkedHashSet<Any>()
        val moveTransaction = contacts.core.accounts.h(contactsCore as r, true, rawContactEntries, false)
        // Every raw contact in c is mapped with targetAccount and handled in this one transaction.
        // An empty c leaves the set empty.
        rawContactEntries.addAll(
            contactEntity.c.asSequence()
                .map(ActionDispatcher(17, targetAccount))
                .map(contacts.core.O0(false, 0))
        )
        withContext(
            ioDispatcher,
            contacts.async.accounts.b(moveTransaction, null)
                as suspend CoroutineScope.() -> contacts.core.accounts.f
        ).isSuccessful
    }

    override suspend fun deleteDataEntity(dataEntity: ExistingDataEntity): Boolean = withContext(ioDispatcher) {
        // The permission check comes first, so without permission the method returns false and no
        // delete is attempted.
        if (permissionManager.hasContactPermission().not()) return@withContext false
        val dataIds = LinkedHashSet<Any>()
        val deleteTransaction = contacts.core.data.c(contactsCore as r, false, dataIds, null, false)
        dataIds.addAll(arrayOf(dataEntity).asSequence().map(SwitchFunction(6)))
        withContext(
            ioDispatcher,
            contacts.async.data.a(deleteTransaction, null) as suspend CoroutineScope.() -> contacts.core.data.a
        ).isSuccessful
    }

    override suspend fun deletePhoneNumberFromContact(phone: g1): Boolean =
        withContext(ioDispatcher) {
            // Without permission the method returns false before building the delete.
            if (permissionManager.hasContactPermission().not()) return@withContext false
            val dataIds = LinkedHashSet<Any>()
            val deleteTransaction = contacts.core.data.c(contactsCore as r, false, dataIds, null, false)
            dataIds.addAll(
                arrayOf<ExistingDataEntity>(phone).asSequence()
                    .map(SwitchFunction(6))
            )
            withContext(
                ioDispatcher,
                contacts.async.data.a(deleteTransaction, null) as suspend CoroutineScope.() -> contacts.core.data.a
            ).isSuccessful
        }

    override suspend fun addNewDataEntity(
        contactEntity: e,
        newDataEntity: H0
    ): Boolean = withContext(ioDispatcher) {
        val insertTransaction = (contactsCore as r).c()
        val mutableContact = contactEntity.B() as a0
        // This must run before the contact is mapped and added to insertTransaction below, so the
        // new entity is in place when that mapping happens.
        mutableContact.applyNewDataEntity(newDataEntity, insertTransaction)
        insertTransaction.e.addAll(
            arrayOf<t>(
                mutableContact
            ).asSequence().map(
                contacts.core.O0(insertTransaction.g, 0)
            )
        )
        withContext(
            ioDispatcher,
            contacts.async.i(insertTransaction, null) as suspend CoroutineScope.() -> contacts.core.X0
        ).isSuccessful
    }

    // Adds the new data entity to the first raw contact and includes its fields in the update
    private fun a0.applyNewDataEntity(
        newDataEntity: H0,
        insertTransaction: contacts.core.a1,
    ) {
        // Every branch attaches to the first raw contact only. When c is empty nothing is
        // attached, but the caller still submits the update and returns its result. N0, R0, W0, O0
        // and P0 are assigned with =, replacing any existing value; the other kinds are appended
        // to a list. An H0 subtype not listed here changes nothing.
        when (newDataEntity) {
            is S0 -> {
                insertTransaction.b(N.u.E())
                this.c.firstOrNull()?.let {
                    it.q.add(com.google.firebase.crashlytics.internal.model.v0.Q(newDataEntity, it.w))
                }
            }

            is G0 -> {
                insertTransaction.b(N.f.E())
                this.c.firstOrNull()?.let {
                    it.g.add(com.google.firebase.crashlytics.internal.model.v0.Q(newDataEntity, it.w))
                }
            }

            is N0 -> {
                // N0 adds N.g.g and N.g.h alongside its own fields.
                insertTransaction.b(N.q.E() + N.g.g + N.g.h)
                this.c.firstOrNull()?.let {
                    it.l = com.google.firebase.crashlytics.internal.model.v0.Q(newDataEntity, it.w) as l0
                }
            }

            is I0 -> {
                insertTransaction.b(N.j.E())
                this.c.firstOrNull()?.let {
                    it.h.add(com.google.firebase.crashlytics.internal.model.v0.Q(newDataEntity, it.w))
                }
            }

            is J0 -> {
                insertTransaction.b(N.k.E())
                this.c.firstOrNull()?.let {
                    it.i.add(com.google.firebase.crashlytics.internal.model.v0.Q(newDataEntity, it.w))
                }
            }

            is R0 -> {
                insertTransaction.b(N.t.E())
                this.c.firstOrNull()?.let {
                    it.p = com.google.firebase.crashlytics.internal.model.v0.Q(newDataEntity, it.w) as t0
                }
            }

            is W0 -> {
                insertTransaction.b(N.y.E())
                this.c.firstOrNull()?.let {
                    it.t = com.google.firebase.crashlytics.internal.model.v0.Q(newDataEntity, it.w) as B0
                }
            }

            is O0 -> {
                insertTransaction.b(N.r.E())
                this.c.firstOrNull()?.let {
                    it.m = com.google.firebase.crashlytics.internal.model.v0.Q(newDataEntity, it.w) as n0
                }
            }

            is X0 -> {
                insertTransaction.b(N.z.E())
                this.c.firstOrNull()?.let {
                    it.u.add(com.google.firebase.crashlytics.internal.model.v0.Q(newDataEntity, it.w))
                }
            }

            is M0 -> {
                insertTransaction.b(N.m.E())
                this.c.firstOrNull()?.let {
                    it.k.add(com.google.firebase.crashlytics.internal.model.v0.Q(newDataEntity, it.w))
                }
            }

            is V0 -> {
                insertTransaction.b(N.x.E())
                this.c.firstOrNull()?.let {
                    it.s.add(com.google.firebase.crashlytics.internal.model.v0.Q(newDataEntity, it.w))
                }
            }

            is P0 -> {
                insertTransaction.b(N.s.E())
                this.c.firstOrNull()?.let {
                    it.n = com.google.firebase.crashlytics.internal.model.v0.Q(newDataEntity, it.w) as p0
                }
            }
        }
    }


    override suspend fun updateDataEntity(
        dataEntity: ExistingDataEntity?,
        pickedSubTypeForDataEntityType: f?,
        updatedMutableData: String,
        dataEntityTypeLabel: String?
    ): Boolean = withContext(ioDispatcher) {
        // Without permission the method returns false before any entity is copied or changed.
        if (permissionManager.hasContactPermission().not()) return@withContext false
        var result: ExistingDataEntity? = null
        val updateDataTransaction =
            contacts.core.data.h(contactsCore as r, false, null, LinkedHashSet(), false)
        when {
            (dataEntity is g1) && ((pickedSubTypeForDataEntityType == null) || (pickedSubTypeForDataEntityType is i1)) -> {
                updateDataTransaction.b(N.u.E())
                (dataEntity.B() as u0).apply {
                    // The label is assigned as given, so a null dataEntityTypeLabel overwrites the
                    // existing value with null.
                    g = dataEntityTypeLabel
                    (pickedSubTypeForDataEntityType as? i1)?.let {
                        f = it
                    }
                    h = updatedMutableData
                    updateDataTransaction.a(this)
                }.let {
                    result = it
                }
            }

            (dataEntity is i) && ((pickedSubTypeForDataEntityType == null) || (pickedSubTypeForDataEntityType is k)) -> {
                updateDataTransaction.b(N.j.E())
                c0(
                    dataEntity.a, dataEntity.b, dataEntity.c, dataEntity.d, dataEntity.e,
                    dataEntity.f, dataEntity.g, dataEntity.h, dataEntity.i
                ).apply {
                    g = dataEntityTypeLabel
                    (pickedSubTypeForDataEntityType as? k)?.let { f = it }
                    h = updatedMutableData
                }.let {
                    updateDataTransaction.a(it)
                    result = it
                }
            }

            (dataEntity is a) && ((pickedSubTypeForDataEntityType == null) || (pickedSubTypeForDataEntityType is c)) -> {
                updateDataTransaction.b(N.f.E())
                dataEntity.B().apply {
                    (pickedSubTypeForDataEntityType as? c)?.let { f = it }
                    // This branch keeps the old label unless the new one is non-blank. The g1, i,
                    // B and n1 branches assign the label even when it is null.
                    dataEntityTypeLabel?.takeIf { it.isNotBlank() }?.let { g = it }
                    h = updatedMutableData
                }.let {
                    updateDataTransaction.a(it)
                    result = it
                }
            }

            (dataEntity is u1) -> {
                updateDataTransaction.b(N.z.E())
                C0(
                    dataEntity.a, dataEntity.b, dataEntity.c, dataEntity.d, dataEntity.e,
                    dataEntity.f, dataEntity.g
                ).apply {
                    f = updatedMutableData
                }.let {
                    updateDataTransaction.a(it)
                    result = it
                }
            }

            (dataEntity is a1) -> {
                updateDataTransaction.b(N.s.E())
                dataEntity.B().apply {
                    f = updatedMutableData
                }.let {
                    updateDataTransaction.a(it)
                    result = it
                }
            }

            (dataEntity is r1) -> {
                updateDataTransaction.b(N.y.E())
                dataEntity.B().apply {
                    f = updatedMutableData
                }.let {
                    updateDataTransaction.a(it)
                    result = it
                }
            }

            (dataEntity is Y0) -> {
                updateDataTransaction.b(N.r.E())
                dataEntity.B().apply {
                    f = updatedMutableData
                }.let {
                    updateDataTransaction.a(it)
                    result = it
                }
            }

            (dataEntity is B) && ((pickedSubTypeForDataEntityType == null) || (pickedSubTypeForDataEntityType is D)) -> {
                updateDataTransaction.b(N.m.E())
                i0(
                    dataEntity.a, dataEntity.b, dataEntity.c, dataEntity.d, dataEntity.e,
                    dataEntity.f, dataEntity.g, dataEntity.h, dataEntity.i
                ).apply {
                    g = dataEntityTypeLabel
                    (pickedSubTypeForDataEntityType as? D)?.let { f = it }
                    h = updatedMutableData
                }.let {
                    updateDataTransaction.a(it)
                    updateDataTransaction.a(it)
                    result = it
                }
            }

            (dataEntity is n1) && ((pickedSubTypeForDataEntityType == null) || (pickedSubTypeForDataEntityType is p1)) -> {
                updateDataTransaction.b(N.x.E())
                y0(
                    dataEntity.a, dataEntity.b, dataEntity.c, dataEntity.d, dataEntity.e,
                    dataEntity.f, dataEntity.g, dataEntity.h, dataEntity.i
                ).apply {
                    g = dataEntityTypeLabel
                    (pickedSubTypeForDataEntityType as? p1)?.let { f = it }
                    h = updatedMutableData
                }.let {
                    updateDataTransaction.a(it)
                    result = it
                }
            }
        }

        // Nothing is submitted when no branch matched, so a mismatched entity or subtype never
        // reaches the transaction.
        val isSuccessfullyUpdated =
            if (result == null) false else
                withContext(
                    ioDispatcher,
                    contacts.async.data.b(updateDataTransaction, null)
                        as suspend CoroutineScope.() -> contacts.core.data.e
                ).isSuccessful
        return@withContext isSuccessfullyUpdated
    }

    override suspend fun unlinkContact(contactEntity: e): Boolean =
        withContext(ioDispatcher) {
            val unlinkTransaction = contacts.core.aggregationexceptions.c(contactsCore as r, null, false)
            unlinkTransaction.c = contactEntity
            withContext(
                ioDispatcher,
                contacts.async.aggregationexceptions.b(unlinkTransaction, null)
                    as suspend CoroutineScope.() -> contacts.core.aggregationexceptions.e
            ).isSuccessful
        }

    override suspend fun editNote(note: a1, newNote: String): Boolean =
        withContext(ioDispatcher) {
            // Without permission the method returns false and the note is left unchanged.
            if (permissionManager.hasContactPermission().not()) return@withContext false
            val mutableNote = note.B()
            mutableNote.f = newNote
            val updateTransaction = contacts.core.data.h(contactsCore as r, false, null, LinkedHashSet(), false)
            updateTransaction.a(mutableNote)
            withContext(
                ioDispatcher,
                contacts.async.data.b(updateTransaction, null) as suspend CoroutineScope.() -> contacts.core.data.e
            ).isSuccessful
        }

    override suspend fun linkWithAnotherContactFromContactIds(
        contactEntity: e,
        matchingContactEntities: List<e>
    ): Long = withContext(ioDispatcher) {
        val contactsToLink = LinkedHashSet<Any>()
        val linkTransaction = contacts.core.aggregationexceptions.c(contactsCore as r, contactsToLink, false, 0)
        val blackListContactEntities = listOf(contactEntity)
        // subtract returns a set, so the contact itself and any duplicates in the list are
        // dropped. If the list holds only this contact, the set to link is empty.
        contactsToLink.addAll(
            matchingContactEntities.subtract(
                blackListContactEntities
            ).asSequence()
                .map(contacts.core.O0(false, 0))
        )
        withContext(
            ioDispatcher,
            contacts.async.aggregationexceptions.a(linkTransaction, null)
                as suspend CoroutineScope.() -> contacts.core.aggregationexceptions.a
        ).x()
    }

    override suspend fun updateMutableDataEntity(mutableDataEntity: b0): Unit =
        withContext(ioDispatcher) {
            val updateTransaction = contacts.core.data.h(contactsCore as r, false, null, LinkedHashSet(), false)
            // The cast throws ClassCastException for a b0 that is not an ExistingDataEntity.
            updateTransaction.a(mutableDataEntity as ExistingDataEntity)
            withContext(
                ioDispatcher,
                contacts.async.data.b(updateTransaction, null) as suspend CoroutineScope.() -> contacts.core.data.e
            ).isSuccessful
        }

    override suspend fun toggleDataEntityPrimaryStatus(dataEntity: ExistingDataEntity) {
        withContext(ioDispatcher) {
            // j0() picks the branch. The raw contact id and contact id are read only in the first
            // branch.
            if (dataEntity.j0()) {
                val rawContactId = dataEntity.F0()
                val contactId = dataEntity.x()
                val hasPermission = (contactsCore as r).b.f()
                // && short-circuits, so Dispatcher.f runs only when hasPermission is true. The
                // method returns Unit in both branches, whatever the outcome.
                hasPermission &&
                    Dispatcher.f(
                        org.chromium.support_lib_boundary.util.b.r(contactsCore),
                        kotlin.reflect.J.m(dataEntity, rawContactId, contactsCore),
                        kotlin.reflect.J.n(dataEntity, contactId, contactsCore)
                    ) != null
            } else {
                kotlin.reflect.J.o0(dataEntity, contactsCore)
            }
        }
    }
}
