/*
 * Reads, changes and exports contacts on the device, using the Contacts library for queries and
 * writes and the Android content resolver for accounts and ringtones. Reads either return once or,
 * for the full list and favourites, come as flows that re-run a whole query on each change
 * reported by contactsObserver, after one initial load from onStart. List results are flattened
 * into ContactItem rows: a ContactHeader for each upper-cased first letter followed by that
 * letter's ContactData rows. Several methods check contact permission first and return an empty
 * list, null, false or nothing when it is missing. Blocking work is moved onto ioDispatcher
 * through withContext, findWithContext or flowOn.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.accounts.Account
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.provider.ContactsContract
import android.text.SpannableStringBuilder
import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.utils.Config
import com.zentarel.manager.backup.merger.common.utils.StringValue
import com.zentarel.manager.backup.merger.domain.enums.ContactShareType
import com.zentarel.manager.backup.merger.domain.model.ContactItem
import com.zentarel.manager.backup.merger.domain.repository.ContactRepository
import com.zentarel.manager.backup.merger.domain.repository.PermissionManager
import com.zentarel.manager.backup.merger.presentation.feature.contacts.ContactsObserver
import contacts.async.commitWithContext
import contacts.async.findAsync
import contacts.async.findWithContext
import contacts.core.BroadQuery
import contacts.core.Contacts
import contacts.core.ContactsFields
import contacts.core.Fields
import contacts.core.GroupsFields
import contacts.core.Query
import contacts.core.RawContactsQuery
import contacts.core.`in`
import contacts.core.asc
import contacts.core.contains
import contacts.core.entities.AddressEntity
import contacts.core.entities.Contact
import contacts.core.entities.EmailEntity
import contacts.core.entities.EventEntity
import contacts.core.entities.Group
import contacts.core.entities.GroupMembership
import contacts.core.entities.NewRawContact
import contacts.core.entities.PhoneEntity
import contacts.core.entities.RawContact
import contacts.core.entities.RelationEntity
import contacts.core.entities.mutableCopy
import contacts.core.equalTo
import contacts.core.util.phoneList
import contacts.permissions.insertWithPermission
import contacts.permissions.queryWithPermission
import ezvcard.Ezvcard
import ezvcard.VCard
import ezvcard.VCardVersion
import ezvcard.parameter.AddressType
import ezvcard.parameter.EmailType
import ezvcard.parameter.RelatedType
import ezvcard.parameter.TelephoneType
import ezvcard.property.Anniversary
import ezvcard.property.Birthday
import ezvcard.property.FormattedName
import ezvcard.property.Impp
import ezvcard.property.Nickname
import ezvcard.property.Note
import ezvcard.property.Related
import ezvcard.property.StructuredName
import ezvcard.property.Url
import ezvcard.util.PartialDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.util.LinkedHashSet

/**
 * Contact data source behind ContactRepository; context supplies the cache directory, content
 * resolver and ringtone lookups, and config supplies the visible accounts and the
 * phone-number-only switch read by getContacts.
 */
class ContactRepositoryImpl(
    val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    val contacts: Contacts,
    private val contactsObserver: ContactsObserver,
    val permissionManager: PermissionManager,
    private val config: Config
) : ContactRepository {

    override fun getContactsFromContactFilter(): Flow<List<ContactItem>> {
        // Loads once, then again on every change the contacts observer reports; a newer change
        // cancels an unfinished reload. Any exception thrown while loading is turned into an empty
        // list by catch, so a failure looks the same as having no contacts.
        return contactsObserver.observeContactChanges(requiredPermissions = permissionManager.getContactPermission())
            .onStart { emit(Unit) }
            .mapLatest { getContacts() }
            .catch {
            // Catch ends the upstream, so after this empty list the flow completes and later
            // contact changes no longer trigger a reload.
            emit(emptyList())
        }.flowOn(ioDispatcher)
    }

    /**
     * Works only on the list passed in, without querying: old headers are dropped, rows whose
     * display name is null or lacks the query (case-insensitive) are removed, and headers are
     * rebuilt. Groups keep the order in which their first letter appears in the input. For
     * example, query "an" over Anna, Brian, dan gives A, Anna, B, Brian, D, dan.
     */
    override suspend fun getContactFilteredListFromQuery(
        query: String,
        contactsList: List<ContactItem>
    ): List<ContactItem> {
        val filteredList = contactsList.filterIsInstance<ContactItem.ContactData>()
            .filter { it.contact.displayNamePrimary?.contains(query, ignoreCase = true) == true }

        return filteredList
            .groupBy {
                // An empty query keeps every named row, and a row with an empty name then lands
                // under "#".
                it.contact.displayNamePrimary?.firstOrNull()?.toString()?.uppercase() ?: "#"
            }
            .flatMap { (header, items) ->
                listOf(ContactItem.ContactHeader(header)) + items
            }
    }

    /**
     * Each share option is paired with the string resource for its label; callers get them in the
     * order listed here.
     */
    override fun getContactShareTypes(): List<Pair<ContactShareType, Int>> {
        return listOf(
            Pair(ContactShareType.SHARE_AS_TEXT, R.string.share_as_text),
            Pair(ContactShareType.SHARE_AS_VCARD, R.string.share_as_vcard),
            Pair(ContactShareType.SHARE_VIA_SMS, R.string.share_via_sms),
            Pair(ContactShareType.COPY_TO_CLIPBOARD, R.string.copy)
        )
    }


    /**
     * Memberships with a null group id are skipped, and the groups query runs synchronously inside
     * the IO context.
     */
    override suspend fun getGroupDataFromGroupMemberShip(groupMemberships: List<GroupMembership>): List<Group> {
        return withContext(ioDispatcher) {
            contacts.groups().query()
                .where(GroupsFields.Id `in` groupMemberships.mapNotNull { it.groupId })
                .find()
        }
    }


    /**
     * Turns the ids into full contacts before starring them; the permission check is repeated in
     * addContactsToFavorites.
     */
    override suspend fun addFavouriteContactFromId(listOfId: List<Long>) {
        if (!permissionManager.hasContactPermission()) return
        val query = contacts.queryWithPermission()
        query.where(Fields.Contact.Id `in` listOfId)
        val contactList = query.findWithContext(ioDispatcher)

        return addContactsToFavorites(contactList)

    }


    /**
     * Only the Starred option is included in the update, so the commit writes that field and
     * leaves the rest of each contact alone.
     */
    override suspend fun addContactsToFavorites(contactList: List<Contact>) {
        if (!permissionManager.hasContactPermission()) return

        contacts.update().apply {
            include(Fields.Contact.Options.Starred)
            contacts(
                contactList.map { contact ->
                    contact.mutableCopy {
                        // The null-aware call leaves a copy unchanged when its options were not
                        // loaded, so such a contact is committed without being starred.
                        options?.starred = true
                    }
                }
            )
        }.commitWithContext(ioDispatcher)
    }


    /**
     * Deletes every contact whose id is in the list; nothing happens without permission, and the
     * commit result is discarded, so a failed delete is not reported to the caller.
     */
    override suspend fun deleteContactFromContactIds(listOfId: List<Long>) {
        withContext(ioDispatcher) {
            if (!permissionManager.hasContactPermission()) return@withContext

            contacts.delete()
                .contactsWhere(ContactsFields.Id `in` listOfId)
                .commitWithContext(ioDispatcher)
        }
    }


    /**
     * Mirror of addContactsToFavorites that clears the star; returns false when permission is
     * missing or the commit fails, and true only when the update succeeds.
     */
    override suspend  fun removeStarStatusOfContact(vararg contactList : Contact) : Boolean {

        if (!permissionManager.hasContactPermission()) return false

        val update = contacts.update().apply {
            include(Fields.Contact.Options.Starred)
            contacts(
                contactList.map { contact -> contact.mutableCopy {
                    options?.starred = false
                } }
            )
        }
        val updateResult = update.commitWithContext(ioDispatcher)
        return updateResult.isSuccessful
    }


    /**
     * Builds the header list used by getContactsFromContactFilter. Only name, phone number and
     * photo URI are loaded, so the returned Contact objects carry no other fields.
     */
    private suspend fun getContacts(): List<ContactItem> {
        Timber.d("getContacts")
        if (!permissionManager.hasContactPermission()) {
            return emptyList()
        }

        val contactsQuery = contacts.query().apply {
            include(Fields.Contact.DisplayNamePrimary, Fields.Phone.Number, Fields.Contact.PhotoUri)

            // A null account set means no account restriction; otherwise only contacts from those
            // accounts are returned.
            config.visibleContactAccounts?.let { accounts(it.asSequence()) }

            if (config.isShowContactIfPhoneNumberAvailable) {
                where(Fields.Contact.HasPhoneNumber equalTo true)
            }

            // Sorting by display name before grouping is what places each header before its
            // contacts, with headers in the provider's sort order.
            orderBy(ContactsFields.DisplayNamePrimary.asc())
        }

        val contactList = contactsQuery.findWithContext(ioDispatcher)

        // Header key is the upper-cased first letter of the display name, or '#' when there is none.
        return contactList.groupBy<Contact, Any> { contact ->
            contact.displayNamePrimary?.firstOrNull()?.toString()?.uppercase() ?: '#'
        }.flatMap { (initial, contactsForInitial) ->
            val header = ContactItem.ContactHeader(initial.toString())
            val contactItems = contactsForInitial.map { contact ->
                ContactItem.ContactData(contact)
            }
            listOf(header) + contactItems
        }
    }


    /**
     * Like getContacts, but with id and starred state, no account filter, and the phone-number
     * filter applied when getAll is true rather than from config.
     */
    override suspend fun getAllContactItemsWithHeader(getAll: Boolean): List<ContactItem> {
        if (!permissionManager.hasContactPermission()) {
            return emptyList()
        }
        val contactsQuery = contacts.queryWithPermission().apply {
            include(
                Fields.Contact.Id,
                Fields.Contact.DisplayNamePrimary,
                Fields.Contact.PhotoUri,
                Fields.Contact.Options.Starred
            )
            orderBy(ContactsFields.DisplayNamePrimary.asc())
            if (getAll) {
                where(Fields.Contact.HasPhoneNumber equalTo true)
            }
        }
        // Contacts with no display name are removed here, so the "#" header can only collect names
        // that are empty.
        val contactList = contactsQuery
            .findWithContext(ioDispatcher)
            .filter { it.displayNamePrimary != null }

        return contactList.groupBy<Contact, Any> { contact ->
            contact.displayNamePrimary?.firstOrNull()?.toString()?.uppercase() ?: '#'
        }.flatMap { (initial, contactsForInitial) ->
            val header = ContactItem.ContactHeader(initial.toString())
            val contactDataList = contactsForInitial.map { contact ->
                ContactItem.ContactData(contact)
            }
            listOf(header) + contactDataList
        }
    }

    /**
     * Returns null when no contact has this id; a missing name becomes the empty string and phones
     * without a number are left out.
     */
    override suspend fun getContactNameAndNumberFromContactId(contactID: Long): Pair<String, List<String>>? {
        return withContext(ioDispatcher) {
            val query = contacts.query().apply {
                include(Fields.Contact.DisplayNamePrimary, Fields.Phone.Number)
                where(Fields.Contact.Id equalTo contactID)
            }
            val contact = query.findWithContext(ioDispatcher).firstOrNull() ?: return@withContext null
            val contactName = contact.displayNamePrimary ?: ""
            val phoneNumbers = contact.phoneList().mapNotNull { phone ->
                phone.number
            }
            contactName to phoneNumbers
        }
    }


    /**
     * Emits one list of the contacts with these ids and then completes; the query is not re-run
     * when contacts change.
     */
    override fun getContactDetailsFromContactId(
        include: Boolean,
        vararg contactId: Long
    ): Flow<List<Contact>> {
        return flow {
            emit(
                contacts.query()
                    .where(Fields.Contact.Id `in` contactId.toList())
                    .find()
            )
        }.flowOn(ioDispatcher)
    }

    /**
     * Single-id form of the query above, giving null when no contact matches.
     */
    override fun getContactFromContactId(contactId: Long): Flow<Contact?> =
        getContactDetailsFromContactId(false, contactId).map { it.firstOrNull() }

    /**
     * Spreads the id list into the vararg parameter of the shared query.
     */
    override fun getContactsFromContactIds(contactIds: List<Long>): Flow<List<Contact>> =
        getContactDetailsFromContactId(false, *contactIds.toLongArray())


    /**
     * Maps one raw contact onto a vCard 4.0 object; types that have no match fall back to a
     * generic vCard type.
     */
    fun getVCardFromRawContact(rawContact: RawContact): VCard {
        val vCard = VCard()
        vCard.version = VCardVersion.V4_0

        for (address in rawContact.addresses) {
            val vCardAddress = ezvcard.property.Address()
            vCardAddress.country = address.country
            vCardAddress.postalCode = address.postcode
            vCardAddress.region = address.region
            vCardAddress.locality = address.city
            vCardAddress.streetAddress = address.street
            vCardAddress.extendedAddress = address.formattedAddress
            vCardAddress.types.add(
                when (address.type) {
                    AddressEntity.Type.HOME -> AddressType.HOME
                    AddressEntity.Type.WORK -> AddressType.WORK
                    // OTHER becomes PARCEL, and any other address type, including custom or null,
                    // becomes POSTAL.
                    AddressEntity.Type.OTHER -> AddressType.PARCEL
                    else -> AddressType.POSTAL
                }
            )
            vCard.addAddress(vCardAddress)
        }

        for (email in rawContact.emails) {
            val emailType = when (email.type) {
                EmailEntity.Type.HOME -> EmailType.HOME
                EmailEntity.Type.WORK -> EmailType.WORK
                else -> EmailType.INTERNET
            }
            vCard.addEmail(email.address, emailType)
        }

        for (event in rawContact.events) {
            when (event.type) {
                // Only birthdays and anniversaries are written; a later event of the same type
                // replaces an earlier one because the property is set, not added.
                EventEntity.Type.BIRTHDAY -> vCard.birthday = Birthday(PartialDate.parse(event.date.toString()))
                EventEntity.Type.ANNIVERSARY -> vCard.anniversary = Anniversary(event.date.toString())
                else -> {}
            }
        }

        val structuredName = StructuredName()
        val name = rawContact.name
        structuredName.family = name?.familyName
        structuredName.given = name?.givenName
        // An empty prefix and suffix are added when the name has none, so each list always holds
        // exactly one entry.
        structuredName.prefixes.add(name?.prefix ?: "")
        structuredName.suffixes.add(name?.suffix ?: "")
        vCard.structuredName = structuredName

        vCard.formattedName = FormattedName(rawContact.displayNamePrimary)

        val nickname = Nickname()
        // The nickname property is always added, with an empty value when the contact has no
        // nickname.
        nickname.values.add(rawContact.nickname?.name ?: "")
        vCard.nickname = nickname

        // A note property is added even when the contact has no note.
        vCard.addNote(Note(rawContact.note?.note))

        // Organization values are appended in a fixed order (company, title, department, job
        // description, office location, phonetic name), skipping nulls; the property is added even
        // when it ends up empty.
        val organization = ezvcard.property.Organization()
        val contactOrganization = rawContact.organization
        contactOrganization?.company?.let { organization.values.add(it) }
        contactOrganization?.title?.let { organization.values.add(it) }
        contactOrganization?.department?.let { organization.values.add(it) }
        contactOrganization?.jobDescription?.let { organization.values.add(it) }
        contactOrganization?.officeLocation?.let { organization.values.add(it) }
        contactOrganization?.phoneticName?.let { organization.values.add(it) }
        vCard.addOrganization(organization)

        for (phone in rawContact.phones) {
            // The normalized form is written when present, otherwise the number as entered.
            val number = phone.normalizedNumber ?: phone.number
            // Combined Android types such as FAX_WORK become two vCard type parameters; unlisted,
            // custom or null types are written as CELL.
            when (phone.type) {
                PhoneEntity.Type.MOBILE -> vCard.addTelephoneNumber(number, TelephoneType.CELL)
                PhoneEntity.Type.WORK -> vCard.addTelephoneNumber(number, TelephoneType.WORK)
                PhoneEntity.Type.HOME -> vCard.addTelephoneNumber(number, TelephoneType.HOME)
                PhoneEntity.Type.PAGER -> vCard.addTelephoneNumber(number, TelephoneType.PAGER)
                PhoneEntity.Type.CAR -> vCard.addTelephoneNumber(number, TelephoneType.CAR)
                PhoneEntity.Type.ISDN -> vCard.addTelephoneNumber(number, TelephoneType.ISDN)
                PhoneEntity.Type.OTHER_FAX -> vCard.addTelephoneNumber(number, TelephoneType.FAX)
                PhoneEntity.Type.TELEX -> vCard.addTelephoneNumber(number, TelephoneType.TEXT)
                PhoneEntity.Type.MMS -> vCard.addTelephoneNumber(number, TelephoneType.VIDEO)
                PhoneEntity.Type.FAX_WORK -> vCard.addTelephoneNumber(number, TelephoneType.FAX, TelephoneType.WORK)
                PhoneEntity.Type.FAX_HOME -> vCard.addTelephoneNumber(number, TelephoneType.FAX, TelephoneType.HOME)
                PhoneEntity.Type.WORK_MOBILE -> vCard.addTelephoneNumber(number, TelephoneType.WORK, TelephoneType.CELL)
                PhoneEntity.Type.WORK_PAGER -> vCard.addTelephoneNumber(number, TelephoneType.WORK, TelephoneType.PAGER)
                else -> vCard.addTelephoneNumber(number, TelephoneType.CELL)
            }
        }

        for (relation in rawContact.relations) {
            val related = Related()
            related.text = relation.name
            // Relations with no close vCard match, including custom or null types, are written as
            // ACQUAINTANCE.
            val relatedType = when (relation.type) {
                RelationEntity.Type.ASSISTANT -> RelatedType.CO_WORKER
                RelationEntity.Type.BROTHER -> RelatedType.SIBLING
                RelationEntity.Type.CHILD -> RelatedType.CHILD
                RelationEntity.Type.DOMESTIC_PARTNER -> RelatedType.CO_RESIDENT
                RelationEntity.Type.FATHER -> RelatedType.PARENT
                RelationEntity.Type.FRIEND -> RelatedType.FRIEND
                RelationEntity.Type.MANAGER -> RelatedType.COLLEAGUE
                RelationEntity.Type.MOTHER -> RelatedType.PARENT
                RelationEntity.Type.PARENT -> RelatedType.PARENT
                RelationEntity.Type.PARTNER -> RelatedType.SWEETHEART
                RelationEntity.Type.REFERRED_BY -> RelatedType.MET
                RelationEntity.Type.RELATIVE -> RelatedType.KIN
                RelationEntity.Type.SISTER -> RelatedType.SIBLING
                RelationEntity.Type.SPOUSE -> RelatedType.SPOUSE
                else -> RelatedType.ACQUAINTANCE
            }
            related.types.add(relatedType)
            vCard.addRelated(related)
        }

        for (website in rawContact.websites) {
            vCard.addUrl(Url(website.url))
        }

        // Only the first instant-messaging entry is exported, as protocol and data joined by a
        // colon.
        val imScheme = rawContact.ims.firstOrNull()?.protocol
        val imValue = rawContact.ims.firstOrNull()?.data
        if (rawContact.ims.isNotEmpty()) {
            vCard.addImpp(Impp("$imScheme:$imValue"))
        }

        return vCard
    }

    /**
     * Writes one vCard per raw contact into a single file in the cache directory named after the
     * contact id, replacing any earlier file of that name, and returns its absolute path.
     */
    override suspend fun getVcardPathFromContact(contact: Contact): String {
        return withContext(ioDispatcher) {
            val vCards = contact.rawContacts.map { getVCardFromRawContact(it) }
            val vcfFile = File(context.cacheDir, "${contact.id}.vcf")
            vcfFile.outputStream().use { Ezvcard.write(vCards).go(it) }
            vcfFile.absolutePath
        }
    }


    // The displayed contacts go into one file, written as the backup repository writes a
    // selection of contacts.
    override fun getVcardPathFromContactItems(contactItems: List<ContactItem>): Flow<String> =
        ContactBackupRepositoryImpl(context, config, contacts, permissionManager, ioDispatcher)
            .takeContactBackupFromContactIds(
                contactItems.filterIsInstance<ContactItem.ContactData>().map { it.contact.id }
            )


    /**
     * Returns a Deferred rather than a result, so the caller must await it; the query matches
     * names that contain the text and stops after the first match. Null means permission is
     * missing.
     */
    override suspend fun findContactFromName(name: String) : Deferred<Query.Result>? {
        return withContext(ioDispatcher) {
            if (permissionManager.hasContactPermission()) {
                contacts.query()
                    .where(Fields.Contact.DisplayNamePrimary contains name)
                    .limit(1)
                    .findAsync(ioDispatcher)
            } else null
        }
    }


    /**
     * Same change-driven pattern as getContactsFromContactFilter but with no catch, so an
     * exception while loading reaches the collector; emits null when permission is missing.
     */
    override fun getFavouriteContacts(): Flow<Query.Result?> {
        return contactsObserver.observeContactChanges(requiredPermissions = permissionManager.getContactPermission())
            .onStart { emit(Unit) }
            .mapLatest { getStarredContacts() }
            .flowOn(ioDispatcher)
    }

    /**
     * Loads starred contacts with lookup key, names, photo, phone numbers and last-updated time;
     * returns null without permission.
     */
    suspend fun getStarredContacts(): Query.Result? {
        if (!permissionManager.hasContactPermission()) {
            return null
        }

        val query = contacts.queryWithPermission().apply {
            include(
                Fields.Contact.LookupKey,
                Fields.Name.DisplayName,
                Fields.Contact.DisplayNamePrimary,
                Fields.Contact.PhotoUri,
                Fields.Phone.Number,
                Fields.Phone.NormalizedNumber,
                Fields.Contact.LastUpdatedTimestamp
            )

            where(Fields.Contact.Options.Starred equalTo true)
        }
        return query.findWithContext(ioDispatcher)
    }

    /**
     * Produces plain text with a "[Name]" line and one "[Mobile]" line per phone, whatever the
     * phone type; a null display name is printed as the word null by string concatenation.
     * Example: Ann with two phones gives three lines.
     */
    override suspend fun getContactTextFromContact(contact: Contact): String {
        val buffer = SpannableStringBuilder()
        buffer.append("[Name] " + contact.displayNamePrimary + "\n")
        contact.phoneList().forEach { phone ->
            val normalizedNumber = phone.normalizedNumber
            val numberToCheck = normalizedNumber ?: phone.number
            buffer.append("[Mobile] $numberToCheck\n")
        }
        return buffer.toString()
    }

    /**
     * Emits a single Boolean for the insert; allowBlanks(false) keeps a raw contact with no data
     * from being inserted. This flow runs on Dispatchers.IO rather than the injected dispatcher.
     */
    override fun addNewContact(newRawContact: NewRawContact): Flow<Boolean> {
        return flow {
            val insert = contacts.insertWithPermission().apply {
                rawContacts(newRawContact)
                allowBlanks(false)
            }.commitWithContext()
            emit(insert.isSuccessful)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Runs a broad query limited to phone data that matches partial numbers, emits the result once
     * and completes.
     */
    override fun searchContactFromNumber(phoneNumber: String): Flow<List<Contact>> {
        return flow {
            val query = contacts.broadQuery().apply {
                match(BroadQuery.Match.PHONE)
                wherePartiallyMatches(phoneNumber)
            }
            emit(query.findWithContext(ioDispatcher).toList())
        }.flowOn(ioDispatcher)
    }

    // A blank query lists nothing.
    override fun getContactsFromDialerQuery(query: String): Flow<List<ContactItem>> =
        if (query.isBlank()) flowOf(emptyList())
        else searchContactFromNumber(query).map { contacts -> contacts.map { ContactItem.ContactData(it) } }

    /**
     * Gathers accounts from the groups, settings and raw contacts tables synchronously on the
     * calling thread. The LinkedHashSet drops duplicates and keeps first-seen order; every row
     * whose account name or type is null or blank adds a single shared null entry. A query that
     * returns no cursor is skipped.
     */
    fun getContactAccounts() : Set<Account?> {

        val accounts = LinkedHashSet<Account?>()

        val uris = arrayOf(
            ContactsContract.Groups.CONTENT_URI,
            ContactsContract.Settings.CONTENT_URI,
            ContactsContract.RawContacts.CONTENT_URI,
        )

        for (uri in uris) {
            context.contentResolver.query(uri, arrayOf(
                ContactsContract.RawContacts.ACCOUNT_NAME, ContactsContract.RawContacts.ACCOUNT_TYPE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        // Throws if the cursor lacks the column; the index is looked up again for
                        // every row.
                        val nameIndex = cursor.getColumnIndexOrThrow(ContactsContract.RawContacts.ACCOUNT_NAME)
                        val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                        val typeIndex = cursor.getColumnIndexOrThrow(ContactsContract.RawContacts.ACCOUNT_TYPE)
                        val type = if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex)
                        if (name != null && name.isNotBlank() && type != null && type.isNotBlank()) {
                            accounts.add(Account(name, type))
                        } else {
                            accounts.add(null)
                        }
                    } while (cursor.moveToNext())
                }
            }
        }
        return accounts
    }

    /**
     * Loads the raw contacts of one contact with only phone numbers and display name filled in.
     */
    override suspend fun getRawContactsFromContactId(contactId: Long): RawContactsQuery.Result {
        return withContext(ioDispatcher) {
            contacts.rawContactsQuery().apply {
                include(Fields.Phone.Number, Fields.Contact.DisplayNamePrimary)
                where(Fields.Contact.Id equalTo contactId)
            }.findWithContext(ioDispatcher)
        }
    }

    override suspend fun getRingtoneTitleFromContact(contact: Contact?): StringValue {
        // Fall back to the system default ringtone when the contact has no custom one.
        val uri = if  (contact?.options?.customRingtone == null) {
                // If the system reports no default ringtone either, Uri.EMPTY is used.
                RingtoneManager.getActualDefaultRingtoneUri(
                    context,
                    RingtoneManager.TYPE_RINGTONE
                ) ?: Uri.EMPTY
            } else {
                contact.options?.customRingtone
            }

            // When the ringtone cannot be loaded or has no title, the localized default_ring
            // string is returned instead.
            return uri?.let {
                RingtoneManager.getRingtone(context, uri)?.getTitle(context)
                    ?.let { StringValue.DynamicString(it) }
                } ?: StringValue.StringResource(R.string.default_ring)

    }
}
