/*
 * Reads every raw contact through the Contacts library and turns them into grouped lists, counts
 * and merges. Both list flows query on the I/O dispatcher, group on the default dispatcher and
 * emit one flat list, in which toItems puts a Header before each group's raw contacts. Duplicate
 * groups come from getCommonFieldGroups, which keys raw contacts by the normalized values from
 * commonValues, and missing-field lists filter with isMissingAll. The custom missing-field
 * selection lives in Config, and the selection methods and the custom filter all read it.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.content.Context
import android.telephony.PhoneNumberUtils
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.domain.enums.CommonField
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingDataType
import com.zentarel.manager.backup.merger.domain.enums.ContactMissingField
import com.zentarel.manager.backup.merger.domain.model.RawContactItem
import com.zentarel.manager.backup.merger.domain.repository.ContactFilterRepository
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import contacts.async.aggregationexceptions.commitWithContext
import contacts.async.findWithContext
import contacts.core.Contacts
import contacts.core.Fields
import contacts.core.`in`
import contacts.core.entities.RawContact
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Finds the raw contacts that share a field (duplicates) and those that miss fields. The lists
 * hold a header per group (its shared value, or the first letter of the names for missing
 * fields) followed by the group's raw contacts.
 */
class ContactFilterRepositoryImpl(
    private val context: Context,
    private val contacts: Contacts,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val permissionManager: PermissionManager,
    private val config: Config
) : ContactFilterRepository {

    /**
     * Emits once and completes, so a later change to the contacts shows up only in a new
     * collection.
     */
    override fun getCommonTypeContact(commonField: CommonField): Flow<List<RawContactItem>> = flow {
        emit(withContext(defaultDispatcher) { getCommonFieldGroups(getRawContacts(), commonField).toItems() })
    }.flowOn(ioDispatcher)

    override suspend fun getSameNameContacts(): Flow<List<RawContactItem>> =
        getCommonTypeContact(CommonField.SAME_NAME)

    override fun getMissingTypeContact(missingField: ContactMissingDataType): Flow<List<RawContactItem>> = flow {
        emit(withContext(defaultDispatcher) {
            val missingFields = missingField.fields()
            // Groups are keyed by the uppercased first letter of the trimmed name, or '#' when
            // there is none. toSortedMap orders keys by string value, so '#' comes before 'A', and
            // raw contacts keep query order inside a group.
            getRawContacts().filter { it.isMissingAll(missingFields) }
                .groupBy { it.displayNamePrimary?.trim()?.firstOrNull()?.uppercase() ?: "#" }
                .toSortedMap()
                .toList()
                .toItems()
        })
    }.flowOn(ioDispatcher)

    /** The number of raw contacts that share the field with another contact. */
    override suspend fun getCommonFieldContactCount(): Map<CommonField, Int> {
        // Reads the contacts once and reuses them for every field's grouping.
        val rawContacts = getRawContacts()
        return withContext(defaultDispatcher) {
            // flatMap followed by distinctBy id counts a raw contact once, even when it sits in
            // two groups, as with two shared phone numbers.
            CommonField.entries.associateWith { field ->
                getCommonFieldGroups(rawContacts, field).flatMap { it.second }.distinctBy { it.id }.size
            }
        }
    }

    override suspend fun getMissingFieldContactCount(): Map<ContactMissingDataType, Int> {
        val rawContacts = getRawContacts()
        return withContext(defaultDispatcher) {
            ContactMissingDataType.entries.associateWith { type ->
                val missingFields = type.fields()
                rawContacts.count { it.isMissingAll(missingFields) }
            }
        }
    }

    /** Links the contacts of these raw contacts into one contact, as linking contacts does. */
    override suspend fun mergeRawContacts(allRawIdToMerge: List<Long>) {
        withContext(ioDispatcher) {
            // Raw ids are turned into their contacts' ids; two raw contacts already in one contact
            // collapse to a single id here.
            val contactIds = getRawContacts().filter { it.id in allRawIdToMerge }.map { it.contactId }.distinct()
            // A single contact has nothing to be linked with.
            if (contactIds.size < 2) return@withContext
            // Fetched again by id, because linking takes the library's Contact objects, not ids.
            val contactsToMerge = contacts.query()
                .where(Fields.Contact.Id `in` contactIds)
                .findWithContext(ioDispatcher)
            contacts.aggregationExceptions().linkContacts()
                .contacts(contactsToMerge)
                .commitWithContext(ioDispatcher)
        }
    }

    override suspend fun getMissingFields(): List<Pair<ContactMissingField, Boolean>> {
        val selectedFields = config.getMissingFields()
        // Lists every field in enum order, each paired with whether its name is in the stored
        // selection.
        return ContactMissingField.entries.map { it to (it.name in selectedFields) }
    }

    /**
     * Read-modify-write of the stored names: adds or removes this field's name and writes the
     * result back.
     */
    override fun updateMissingFieldSelection(contactMissingField: ContactMissingField, isSelected: Boolean) {
        val selectedFields = config.getMissingFields()
        config.setMissingFields(
            if (isSelected) selectedFields + contactMissingField.name else selectedFields - contactMissingField.name
        )
    }

    private suspend fun getRawContacts(): List<RawContact> {
        // Without contact permission, every list, count and merge works on an empty list instead
        // of failing.
        if (!permissionManager.hasContactPermission()) return emptyList()
        return contacts.rawContactsQuery().findWithContext(ioDispatcher)
    }

    /**
     * Groups the raw contacts by the value they share, keyed by the value as first written. A
     * group is kept only when its raw contacts belong to two or more contacts; raw contacts that
     * are already linked into one contact are not duplicates.
     */
    private fun getCommonFieldGroups(rawContacts: List<RawContact>, commonField: CommonField): List<Pair<String, List<RawContact>>> {
        // Insertion-ordered map from comparison key to title and members. For example, 'ACME' then
        // 'acme' share the key 'acme', and the group keeps the title 'ACME'.
        val groups = linkedMapOf<String, Pair<String, MutableList<RawContact>>>()
        for (rawContact in rawContacts) {
            for ((key, title) in rawContact.commonValues(commonField)) {
                val group = groups.getOrPut(key) { title to mutableListOf() }.second
                if (rawContact !in group) group += rawContact
            }
        }
        // Raw contacts of contacts 1, 1 and 2 form a group that is kept, while raw contacts of
        // contacts 1 and 1 form one that is dropped. Members sort by lowercase name with unnamed
        // ones first, and groups sort by title ignoring case.
        return groups.values
            .filter { (_, group) -> group.distinctBy { it.contactId }.size >= 2 }
            .map { (title, group) -> title to group.sortedBy { it.displayNamePrimary?.lowercase(Locale.ROOT) } }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.first })
    }

    /** The (comparison key, shown value) pairs of the field in this raw contact. */
    private fun RawContact.commonValues(commonField: CommonField): List<Pair<String, String>> {
        val values = when (commonField) {
            CommonField.COMPANY -> listOfNotNull(organization?.company)
            CommonField.JOB_TITLE -> listOfNotNull(organization?.title)
            CommonField.EMAIL_DOMAIN -> emails.mapNotNull { email ->
                email.address?.substringAfterLast('@', "")?.lowercase(Locale.ROOT)
            }
            CommonField.PHONE -> phones.mapNotNull { it.number }
            CommonField.SAME_NAME -> listOfNotNull(name?.displayName)
            CommonField.EXACT_DUPLICATE -> listOf(exactDuplicateKey())
        }.map { it.trim() }.filter { it.isNotEmpty() }
        return values.map { value ->
            val key = when (commonField) {
                // Phone keys are normalized, so '555-010 2000' and '5550102000' match; if
                // normalizing leaves nothing, the trimmed text becomes the key.
                CommonField.PHONE -> PhoneNumberUtils.normalizeNumber(value).ifEmpty { value }
                CommonField.EXACT_DUPLICATE -> value
                else -> value.lowercase(Locale.ROOT)
            }
            // Exact duplicates are keyed on the whole-contact string but shown with a readable
            // title. distinctBy keeps one entry per key, so a raw contact joins each group only
            // once.
            key to if (commonField == CommonField.EXACT_DUPLICATE) exactDuplicateTitle() else value
        }.distinctBy { it.first }
    }

    /** Raw contacts are exact duplicates when their name and all their data are the same. */
    private fun RawContact.exactDuplicateKey(): String = listOf(
        listOf(name?.displayName ?: displayNamePrimary, nickname?.name, note?.note),
        phones.map { phone -> phone.number?.let { PhoneNumberUtils.normalizeNumber(it) } }.sortedBy { it },
        emails.map { it.address?.lowercase(Locale.ROOT) }.sortedBy { it },
        addresses.map { it.formattedAddress }.sortedBy { it },
        listOf(organization?.company, organization?.title, organization?.department),
        events.map { it.date?.toString() }.sortedBy { it },
        websites.map { it.url }.sortedBy { it },
        relations.map { it.name }.sortedBy { it },
        ims.map { it.data }.sortedBy { it },
    ).joinToString("\u0001") { part -> part.joinToString("\u0002") { it?.trim()?.lowercase(Locale.ROOT).orEmpty() } }

    /**
     * Falls back from the name to the first phone, then the first email, and gives an empty title
     * when all are missing.
     */
    private fun RawContact.exactDuplicateTitle(): String =
        displayNamePrimary ?: phones.firstOrNull()?.number ?: emails.firstOrNull()?.address ?: ""

    /**
     * Each preset maps to a fixed list, and a contact must miss every listed field, so
     * NO_NAME_NO_PHONE needs both the name and the phones absent.
     */
    private fun ContactMissingDataType.fields(): List<ContactMissingField> = when (this) {
        ContactMissingDataType.NO_NAME -> listOf(ContactMissingField.NAME)
        ContactMissingDataType.NO_PHONE -> listOf(ContactMissingField.PHONE)
        ContactMissingDataType.NO_EMAIL -> listOf(ContactMissingField.EMAIL)
        ContactMissingDataType.NO_ADDRESS -> listOf(ContactMissingField.ADDRESS)
        ContactMissingDataType.NO_NAME_NO_PHONE -> listOf(ContactMissingField.NAME, ContactMissingField.PHONE)
        ContactMissingDataType.NO_NAME_NO_EMAIL -> listOf(ContactMissingField.NAME, ContactMissingField.EMAIL)
        ContactMissingDataType.NO_NAME_NO_ADDRESS -> listOf(ContactMissingField.NAME, ContactMissingField.ADDRESS)
        // The fields picked in the custom filter; with none picked no contact is listed.
        ContactMissingDataType.CUSTOM_MISSING_FIELD -> config.getMissingFields()
            .mapNotNull { name -> ContactMissingField.entries.firstOrNull { it.name == name } }
    }

    /** Whether the raw contact misses every one of the fields (false for no fields). */
    private fun RawContact.isMissingAll(fields: List<ContactMissingField>): Boolean =
        fields.isNotEmpty() && fields.all { field ->
            when (field) {
                // A null or blank name both count as missing; '!= false' turns a null isBlank into
                // true.
                ContactMissingField.NAME -> name?.isBlank != false
                // all on an empty list is true, so a contact with no phone rows counts as missing
                // a phone, as does one whose only phone rows are blank.
                ContactMissingField.PHONE -> phones.all { it.isBlank }
                ContactMissingField.EMAIL -> emails.all { it.isBlank }
                ContactMissingField.ADDRESS -> addresses.all { it.isBlank }
                ContactMissingField.ORGANIZATION -> organization?.isBlank != false
                ContactMissingField.NICKNAME -> nickname?.isBlank != false
                ContactMissingField.NOTE -> note?.isBlank != false
                ContactMissingField.WEBSITE -> websites.all { it.isBlank }
                ContactMissingField.EVENT -> events.all { it.isBlank }
                ContactMissingField.RELATION -> relations.all { it.isBlank }
            }
        }

    /**
     * A group of three becomes four items: a Header with count 3, then the three raw contacts.
     */
    private fun List<Pair<String, List<RawContact>>>.toItems(): List<RawContactItem> =
        flatMap { (title, group) ->
            listOf(RawContactItem.Header(title, group.size)) + group.map { RawContactItem.RawContact(it) }
        }
}
