// Part of the Contacts, Reborn stand-in (contacts.core): how entities are read from and written to the contacts
// store through ContentResolver on ContactsContract. Internal; no caller uses it directly.
package contacts.core

import android.accounts.Account
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.Contacts as ContactsTable
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import contacts.core.entities.Address
import contacts.core.entities.AddressEntity
import contacts.core.entities.Contact
import contacts.core.entities.DataEntity
import contacts.core.entities.Email
import contacts.core.entities.EmailEntity
import contacts.core.entities.Event
import contacts.core.entities.EventDate
import contacts.core.entities.EventEntity
import contacts.core.entities.ExistingDataEntity
import contacts.core.entities.ExistingRawContactEntity
import contacts.core.entities.GroupMembership
import contacts.core.entities.GroupMembershipEntity
import contacts.core.entities.Im
import contacts.core.entities.ImEntity
import contacts.core.entities.MimeType
import contacts.core.entities.Name
import contacts.core.entities.NameEntity
import contacts.core.entities.Nickname
import contacts.core.entities.NicknameEntity
import contacts.core.entities.Note
import contacts.core.entities.NoteEntity
import contacts.core.entities.Options
import contacts.core.entities.OptionsEntity
import contacts.core.entities.Organization
import contacts.core.entities.OrganizationEntity
import contacts.core.entities.Phone
import contacts.core.entities.PhoneEntity
import contacts.core.entities.Photo
import contacts.core.entities.RawContact
import contacts.core.entities.RawContactEntity
import contacts.core.entities.Relation
import contacts.core.entities.RelationEntity
import contacts.core.entities.SipAddress
import contacts.core.entities.SipAddressEntity
import contacts.core.entities.Website
import contacts.core.entities.WebsiteEntity
import java.util.Date

/** One row of a cursor, read into memory. */
internal class Row(private val values: Map<String, Any?>) {
    fun string(column: String): String? = values[column]?.let { if (it is ByteArray) null else it.toString() }
    fun long(column: String): Long? = when (val v = values[column]) {
        is Long -> v
        is Number -> v.toLong()
        is String -> v.toLongOrNull()
        else -> null
    }
    fun int(column: String): Int? = long(column)?.toInt()
    fun bool(column: String): Boolean = (long(column) ?: 0L) != 0L
    fun uri(column: String): Uri? = string(column)?.let { Uri.parse(it) }
}

/** The Data columns read for entities: all but the photo blob (DATA15). */
private val DATA_PROJECTION: Array<String> = arrayOf(
    Data._ID, Data.RAW_CONTACT_ID, Data.CONTACT_ID, Data.MIMETYPE, Data.IS_PRIMARY, Data.IS_SUPER_PRIMARY
) + (1..14).map { "data$it" }

private const val IN_CHUNK = 500

internal fun ContentResolver.rows(
    uri: Uri,
    projection: Array<String>? = null,
    selection: String? = null,
    args: List<String> = emptyList(),
    sortOrder: String? = null,
): List<Row> {
    val cursor = query(uri, projection, selection, args.toTypedArray(), sortOrder) ?: return emptyList()
    return cursor.use { c ->
        val rows = ArrayList<Row>(c.count)
        while (c.moveToNext()) {
            val map = HashMap<String, Any?>(c.columnCount)
            for (i in 0 until c.columnCount) {
                map[c.getColumnName(i)] = when (c.getType(i)) {
                    Cursor.FIELD_TYPE_NULL -> null
                    Cursor.FIELD_TYPE_INTEGER -> c.getLong(i)
                    Cursor.FIELD_TYPE_FLOAT -> c.getDouble(i)
                    Cursor.FIELD_TYPE_BLOB -> c.getBlob(i)
                    else -> c.getString(i)
                }
            }
            rows.add(Row(map))
        }
        rows
    }
}

/** Rows whose [column] is one of [ids] (all rows when [ids] is null), asked in chunks. */
internal fun ContentResolver.rowsIn(
    uri: Uri,
    column: String,
    ids: Collection<Long>?,
    projection: Array<String>? = null,
    sortOrder: String? = null,
): List<Row> {
    if (ids == null) return rows(uri, projection, sortOrder = sortOrder)
    return ids.distinct().chunked(IN_CHUNK).flatMap { chunk ->
        rows(uri, projection, "$column IN (${chunk.joinToString(",") { "?" }})", chunk.map { it.toString() }, sortOrder)
    }
}

/** Ids in [column] of the Data rows that match [where]. */
internal fun ContentResolver.dataIds(where: Where<*>, column: String): Set<Long> =
    rows(Data.CONTENT_URI, arrayOf(column), where.selection, where.args).mapNotNullTo(linkedSetOf()) { it.long(column) }

// ------------------------------------------------------------------------------------------- reading

private fun <T : DataEntity.Type> typeOf(entries: List<T>, value: Int?): T? = entries.firstOrNull { it.value == value }

internal fun Row.toDataEntity(): ExistingDataEntity? {
    val id = long(Data._ID) ?: return null
    val raw = long(Data.RAW_CONTACT_ID) ?: return null
    val contact = long(Data.CONTACT_ID) ?: -1L
    val primary = bool(Data.IS_PRIMARY)
    val superPrimary = bool(Data.IS_SUPER_PRIMARY)
    return when (string(Data.MIMETYPE)) {
        MimeType.Address.value -> Address(
            id, raw, contact, primary, superPrimary,
            typeOf(AddressEntity.Type.entries, int(CommonDataKinds.StructuredPostal.TYPE)),
            string(CommonDataKinds.StructuredPostal.LABEL),
            string(CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS),
            string(CommonDataKinds.StructuredPostal.STREET),
            string(CommonDataKinds.StructuredPostal.POBOX),
            string(CommonDataKinds.StructuredPostal.NEIGHBORHOOD),
            string(CommonDataKinds.StructuredPostal.CITY),
            string(CommonDataKinds.StructuredPostal.REGION),
            string(CommonDataKinds.StructuredPostal.POSTCODE),
            string(CommonDataKinds.StructuredPostal.COUNTRY),
        )
        MimeType.Email.value -> Email(
            id, raw, contact, primary, superPrimary,
            typeOf(EmailEntity.Type.entries, int(CommonDataKinds.Email.TYPE)),
            string(CommonDataKinds.Email.LABEL),
            string(CommonDataKinds.Email.ADDRESS),
        )
        MimeType.Event.value -> Event(
            id, raw, contact, primary, superPrimary,
            typeOf(EventEntity.Type.entries, int(CommonDataKinds.Event.TYPE)),
            string(CommonDataKinds.Event.LABEL),
            EventDate.fromStored(string(CommonDataKinds.Event.START_DATE)),
        )
        MimeType.GroupMembership.value -> GroupMembership(
            id, raw, contact, primary, superPrimary, long(CommonDataKinds.GroupMembership.GROUP_ROW_ID)
        )
        MimeType.Im.value -> Im(
            id, raw, contact, primary, superPrimary,
            typeOf(ImEntity.Protocol.entries, int(CommonDataKinds.Im.PROTOCOL)),
            string(CommonDataKinds.Im.CUSTOM_PROTOCOL),
            string(CommonDataKinds.Im.DATA),
        )
        MimeType.Name.value -> Name(
            id, raw, contact, primary, superPrimary,
            string(CommonDataKinds.StructuredName.DISPLAY_NAME),
            string(CommonDataKinds.StructuredName.GIVEN_NAME),
            string(CommonDataKinds.StructuredName.MIDDLE_NAME),
            string(CommonDataKinds.StructuredName.FAMILY_NAME),
            string(CommonDataKinds.StructuredName.PREFIX),
            string(CommonDataKinds.StructuredName.SUFFIX),
            string(CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME),
            string(CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME),
            string(CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME),
        )
        MimeType.Nickname.value -> Nickname(id, raw, contact, primary, superPrimary, string(CommonDataKinds.Nickname.NAME))
        MimeType.Note.value -> Note(id, raw, contact, primary, superPrimary, string(CommonDataKinds.Note.NOTE))
        MimeType.Organization.value -> Organization(
            id, raw, contact, primary, superPrimary,
            string(CommonDataKinds.Organization.COMPANY),
            string(CommonDataKinds.Organization.TITLE),
            string(CommonDataKinds.Organization.DEPARTMENT),
            string(CommonDataKinds.Organization.JOB_DESCRIPTION),
            string(CommonDataKinds.Organization.OFFICE_LOCATION),
            string(CommonDataKinds.Organization.SYMBOL),
            string(CommonDataKinds.Organization.PHONETIC_NAME),
        )
        MimeType.Phone.value -> Phone(
            id, raw, contact, primary, superPrimary,
            typeOf(PhoneEntity.Type.entries, int(CommonDataKinds.Phone.TYPE)),
            string(CommonDataKinds.Phone.LABEL),
            string(CommonDataKinds.Phone.NUMBER),
            string(CommonDataKinds.Phone.NORMALIZED_NUMBER),
        )
        MimeType.Photo.value -> Photo(id, raw, contact, primary, superPrimary, long(CommonDataKinds.Photo.PHOTO_FILE_ID))
        MimeType.Relation.value -> Relation(
            id, raw, contact, primary, superPrimary,
            typeOf(RelationEntity.Type.entries, int(CommonDataKinds.Relation.TYPE)),
            string(CommonDataKinds.Relation.LABEL),
            string(CommonDataKinds.Relation.NAME),
        )
        MimeType.SipAddress.value ->
            SipAddress(id, raw, contact, primary, superPrimary, string(CommonDataKinds.SipAddress.SIP_ADDRESS))
        MimeType.Website.value -> Website(id, raw, contact, primary, superPrimary, string(CommonDataKinds.Website.URL))
        else -> null
    }
}

private fun Row.account(): Account? {
    val name = string(RawContacts.ACCOUNT_NAME)
    val type = string(RawContacts.ACCOUNT_TYPE)
    return if (name != null && type != null) Account(name, type) else null
}

private fun Row.options(): Options = Options(
    id = long("_id") ?: -1L,
    starred = bool(ContactsTable.STARRED),
    customRingtone = uri(ContactsTable.CUSTOM_RINGTONE),
    sendToVoicemail = bool(ContactsTable.SEND_TO_VOICEMAIL),
)

private fun Row.toRawContact(data: List<ExistingDataEntity>): RawContact = RawContact(
    id = long(RawContacts._ID) ?: -1L,
    contactId = long(RawContacts.CONTACT_ID) ?: -1L,
    account = account(),
    displayNamePrimary = string(RawContacts.DISPLAY_NAME_PRIMARY),
    displayNameAlt = string(RawContacts.DISPLAY_NAME_ALTERNATIVE),
    addresses = data.filterIsInstance<Address>(),
    emails = data.filterIsInstance<Email>(),
    events = data.filterIsInstance<Event>(),
    groupMemberships = data.filterIsInstance<GroupMembership>(),
    ims = data.filterIsInstance<Im>(),
    name = data.filterIsInstance<Name>().firstOrNull(),
    nickname = data.filterIsInstance<Nickname>().firstOrNull(),
    note = data.filterIsInstance<Note>().firstOrNull(),
    options = options(),
    organization = data.filterIsInstance<Organization>().firstOrNull(),
    phones = data.filterIsInstance<Phone>(),
    photo = data.filterIsInstance<Photo>().firstOrNull(),
    relations = data.filterIsInstance<Relation>(),
    sipAddress = data.filterIsInstance<SipAddress>().firstOrNull(),
    websites = data.filterIsInstance<Website>(),
)

/** Reads raw contacts (with their data) of the given contacts, or all when [contactIds] is null. */
internal fun ContentResolver.readRawContacts(contactIds: Collection<Long>?, accounts: Set<Account?>?): List<RawContact> {
    val rawRows = rowsIn(RawContacts.CONTENT_URI, RawContacts.CONTACT_ID, contactIds)
        .filter { accounts.isNullOrEmpty() || it.account() in accounts }
        .sortedBy { it.long(RawContacts._ID) }
    val rawIds = rawRows.mapNotNull { it.long(RawContacts._ID) }
    val data = rowsIn(Data.CONTENT_URI, Data.RAW_CONTACT_ID, if (contactIds == null) null else rawIds, DATA_PROJECTION)
        .mapNotNull { it.toDataEntity() }
        .sortedBy { it.id }
        .groupBy { it.rawContactId }
    return rawRows.map { it.toRawContact(data[it.long(RawContacts._ID)].orEmpty()) }
}

/**
 * Reads contacts in [sortOrder] (Contacts columns): those in [contactIds] (all when null), with only their
 * raw contacts of [accounts] (all when null or empty; a null account is the device's own). A contact left
 * with no raw contact of those accounts is not returned.
 */
internal fun ContentResolver.readContacts(
    contactIds: Set<Long>?,
    accounts: Set<Account?>?,
    sortOrder: String?,
): List<Contact> {
    val contactRows = rows(ContactsTable.CONTENT_URI, sortOrder = sortOrder ?: "${ContactsTable._ID} ASC")
        .filter { contactIds == null || it.long(ContactsTable._ID) in contactIds }
    val raws = readRawContacts(contactIds, accounts).groupBy { it.contactId }
    return contactRows.mapNotNull { row ->
        val id = row.long(ContactsTable._ID) ?: return@mapNotNull null
        val rawContacts = raws[id].orEmpty()
        if (rawContacts.isEmpty() && !accounts.isNullOrEmpty()) return@mapNotNull null
        Contact(
            id = id,
            lookupKey = row.string(ContactsTable.LOOKUP_KEY),
            rawContacts = rawContacts,
            displayNamePrimary = row.string(ContactsTable.DISPLAY_NAME_PRIMARY),
            displayNameAlt = row.string(ContactsTable.DISPLAY_NAME_ALTERNATIVE),
            lastUpdatedTimestamp = row.long(ContactsTable.CONTACT_LAST_UPDATED_TIMESTAMP)?.let { Date(it) },
            options = row.options(),
            photoUri = row.uri(ContactsTable.PHOTO_URI),
            photoThumbnailUri = row.uri(ContactsTable.PHOTO_THUMBNAIL_URI),
            hasPhoneNumber = row.bool(ContactsTable.HAS_PHONE_NUMBER),
        )
    }
}

// ------------------------------------------------------------------------------------------- writing

/** The Data columns of an entity, with its mime type. */
internal fun DataEntity.toContentValues(): ContentValues = ContentValues().apply {
    put(Data.MIMETYPE, mimeType.value)
    when (val e = this@toContentValues) {
        is AddressEntity -> {
            put(CommonDataKinds.StructuredPostal.TYPE, e.type?.value)
            put(CommonDataKinds.StructuredPostal.LABEL, e.label)
            put(CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, e.formattedAddress)
            put(CommonDataKinds.StructuredPostal.STREET, e.street)
            put(CommonDataKinds.StructuredPostal.POBOX, e.poBox)
            put(CommonDataKinds.StructuredPostal.NEIGHBORHOOD, e.neighborhood)
            put(CommonDataKinds.StructuredPostal.CITY, e.city)
            put(CommonDataKinds.StructuredPostal.REGION, e.region)
            put(CommonDataKinds.StructuredPostal.POSTCODE, e.postcode)
            put(CommonDataKinds.StructuredPostal.COUNTRY, e.country)
        }
        is EmailEntity -> {
            put(CommonDataKinds.Email.TYPE, e.type?.value)
            put(CommonDataKinds.Email.LABEL, e.label)
            put(CommonDataKinds.Email.ADDRESS, e.address)
        }
        is EventEntity -> {
            put(CommonDataKinds.Event.TYPE, e.type?.value)
            put(CommonDataKinds.Event.LABEL, e.label)
            put(CommonDataKinds.Event.START_DATE, e.date?.toString())
        }
        is GroupMembershipEntity -> put(CommonDataKinds.GroupMembership.GROUP_ROW_ID, e.groupId)
        is ImEntity -> {
            put(CommonDataKinds.Im.PROTOCOL, e.protocol?.value)
            put(CommonDataKinds.Im.CUSTOM_PROTOCOL, e.customProtocol)
            put(CommonDataKinds.Im.DATA, e.data)
        }
        is NameEntity -> {
            put(CommonDataKinds.StructuredName.DISPLAY_NAME, e.displayName)
            put(CommonDataKinds.StructuredName.GIVEN_NAME, e.givenName)
            put(CommonDataKinds.StructuredName.MIDDLE_NAME, e.middleName)
            put(CommonDataKinds.StructuredName.FAMILY_NAME, e.familyName)
            put(CommonDataKinds.StructuredName.PREFIX, e.prefix)
            put(CommonDataKinds.StructuredName.SUFFIX, e.suffix)
            put(CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME, e.phoneticGivenName)
            put(CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME, e.phoneticMiddleName)
            put(CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME, e.phoneticFamilyName)
        }
        is NicknameEntity -> put(CommonDataKinds.Nickname.NAME, e.name)
        is NoteEntity -> put(CommonDataKinds.Note.NOTE, e.note)
        is OrganizationEntity -> {
            put(CommonDataKinds.Organization.COMPANY, e.company)
            put(CommonDataKinds.Organization.TITLE, e.title)
            put(CommonDataKinds.Organization.DEPARTMENT, e.department)
            put(CommonDataKinds.Organization.JOB_DESCRIPTION, e.jobDescription)
            put(CommonDataKinds.Organization.OFFICE_LOCATION, e.officeLocation)
            put(CommonDataKinds.Organization.SYMBOL, e.symbol)
            put(CommonDataKinds.Organization.PHONETIC_NAME, e.phoneticName)
        }
        // The normalized number is left to the store, which derives it from the number.
        is PhoneEntity -> {
            put(CommonDataKinds.Phone.TYPE, e.type?.value)
            put(CommonDataKinds.Phone.LABEL, e.label)
            put(CommonDataKinds.Phone.NUMBER, e.number)
        }
        is RelationEntity -> {
            put(CommonDataKinds.Relation.TYPE, e.type?.value)
            put(CommonDataKinds.Relation.LABEL, e.label)
            put(CommonDataKinds.Relation.NAME, e.name)
        }
        is SipAddressEntity -> put(CommonDataKinds.SipAddress.SIP_ADDRESS, e.sipAddress)
        is WebsiteEntity -> put(CommonDataKinds.Website.URL, e.url)
        else -> Unit
    }
}

internal fun OptionsEntity.toContentValues(): ContentValues = ContentValues().apply {
    starred?.let { put(ContactsTable.STARRED, if (it) 1 else 0) }
    put(ContactsTable.CUSTOM_RINGTONE, customRingtone?.toString())
    sendToVoicemail?.let { put(ContactsTable.SEND_TO_VOICEMAIL, if (it) 1 else 0) }
}

/** The data of a raw contact by kind (photo rows are written by setPhotoDirect only). */
private fun RawContactEntity.dataByKind(): Map<MimeType, List<DataEntity>> = mapOf(
    MimeType.Address to addresses,
    MimeType.Email to emails,
    MimeType.Event to events,
    MimeType.GroupMembership to groupMemberships,
    MimeType.Im to ims,
    MimeType.Name to listOfNotNull(name),
    MimeType.Nickname to listOfNotNull(nickname),
    MimeType.Note to listOfNotNull(note),
    MimeType.Organization to listOfNotNull(organization),
    MimeType.Phone to phones,
    MimeType.Relation to relations,
    MimeType.SipAddress to listOfNotNull(sipAddress),
    MimeType.Website to websites,
)

internal fun ContentResolver.insertData(rawContactId: Long, entity: DataEntity): Boolean {
    val values = entity.toContentValues()
    values.put(Data.RAW_CONTACT_ID, rawContactId)
    return insert(Data.CONTENT_URI, values) != null
}

internal fun ContentResolver.updateData(entity: ExistingDataEntity): Boolean {
    val values = entity.toContentValues()
    values.remove(Data.MIMETYPE)
    return update(ContentUris.withAppendedId(Data.CONTENT_URI, entity.id), values, null, null) > 0
}

/** Inserts a raw contact with its non-blank data into [account] (the device's own when null); its id or null. */
internal fun ContentResolver.insertRawContact(rawContact: RawContactEntity, account: Account?): Long? {
    val values = rawContact.options?.toContentValues() ?: ContentValues()
    values.put(RawContacts.ACCOUNT_NAME, account?.name)
    values.put(RawContacts.ACCOUNT_TYPE, account?.type)
    // Each row goes in through its own resolver call. If a data insert fails, the raw contact and
    // every other row are still written, and the result is null. The library instead sends a raw
    // contact and its data as one applyBatch of operations.
    val uri = insert(RawContacts.CONTENT_URI, values) ?: return null
    val rawContactId = ContentUris.parseId(uri)
    var ok = true
    for (entity in rawContact.dataByKind().values.flatten()) {
        if (!entity.isBlank) ok = insertData(rawContactId, entity) && ok
    }
    return if (ok) rawContactId else null
}

/**
 * Writes a stored raw contact's data: entries of a kind in [kinds] (all kinds when null) are updated,
 * inserted when new, and the kind's stored rows that are no longer listed are deleted; blank entries are
 * deleted when [deleteBlanks]. The raw contact's options are written when [writeOptions].
 */
internal fun ContentResolver.updateRawContact(
    rawContact: ExistingRawContactEntity,
    kinds: Set<MimeType>?,
    writeOptions: Boolean,
    deleteBlanks: Boolean,
): Boolean {
    // The options write and each data update, insert and delete are separate resolver calls. A
    // failed call leaves the others applied and only turns the result false, whereas the library
    // applies an update's operations through applyBatch.
    var ok = true
    if (writeOptions) {
        rawContact.options?.let {
            ok = update(ContentUris.withAppendedId(RawContacts.CONTENT_URI, rawContact.id), it.toContentValues(), null, null) > 0
        }
    }
    val stored = rows(Data.CONTENT_URI, arrayOf(Data._ID, Data.MIMETYPE), "${Data.RAW_CONTACT_ID} = ?", listOf(rawContact.id.toString()))
    for ((kind, entities) in rawContact.dataByKind()) {
        if (kinds != null && kind !in kinds) continue
        val kept = mutableSetOf<Long>()
        for (entity in entities) {
            if (entity is ExistingDataEntity) {
                if (entity.isBlank && deleteBlanks) continue
                kept += entity.id
                if (entity !is GroupMembershipEntity) ok = updateData(entity) && ok
            } else if (!entity.isBlank) {
                ok = insertData(rawContact.id, entity) && ok
            }
        }
        for (row in stored) {
            val id = row.long(Data._ID) ?: continue
            if (row.string(Data.MIMETYPE) == kind.value && id !in kept) {
                ok = delete(ContentUris.withAppendedId(Data.CONTENT_URI, id), null, null) > 0 && ok
            }
        }
    }
    return ok
}

/** The mime types of the included data fields; null (every kind) when nothing is included. */
internal fun includedKinds(include: Set<AbstractDataField>): Set<MimeType>? =
    if (include.isEmpty()) null else include.mapNotNullTo(mutableSetOf()) { it.requiredMimeType }

internal fun includesOptions(include: Set<AbstractDataField>): Boolean =
    include.isEmpty() || include.any { it in Fields.Contact.Options.all }
