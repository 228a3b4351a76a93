package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.utils.StringValue
import com.zentarel.manager.backup.merger.domain.enums.ContactOptionType
import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem
import contacts.core.ContactQueryResult
import contacts.core.entities.Contact
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts each query result into a pair of the first contact and its detail rows. It expects T to
 * be a ContactQueryResult or null; any other type fails the cast.
 */
class ContactDetailsFlowCollector<T>(
    private val collector: FlowCollector<Pair<Contact?, List<ContactDetailItem>>>,
    private val viewModel: ContactDetailsViewModel,
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only the first contact is used. A null or empty result gives a null contact and an empty
        // list.
        val contact = (value as ContactQueryResult?)?.firstOrNull()

        val uiItems = contact?.let {
            // The raw contact id is read once per emit. If it matches no raw contact, every field
            // falls back to data merged from all raw contacts.
            val rawContactId = viewModel.rawContactIdFlow.value
            val targetRawContact = it.rawContacts.find { raw -> raw.id == rawContactId }

            // Each field comes from the selected raw contact, or else from all raw contacts of the contact
            val accountData = targetRawContact?.rawContactData
                ?: it.dataItems().filterNot { item -> item.isEmpty() }

            // Entries with the same mime type and data are shown once, and the first one is kept.
            val uniqueAccountData = accountData
                .distinctBy { data -> data.mimeType to data.data }

            val phones = targetRawContact?.phone?.let { phone -> listOf(phone) }
                ?: it.phoneNumbers().filterNot { item -> item.isEmpty() }

            // Only the merged lists are sorted and filtered. A selected raw contact's lists are
            // used as they are, including empty entries.
            val events = targetRawContact?.events
                ?: it.rawContacts.asSequence().flatMap { raw -> raw.events }
                    .toList()
                    .sortedBy { event -> event.date.date.time }
                    .filterNot { item -> item.isEmpty() }

            val addresses = targetRawContact?.addresses
                ?: it.rawContacts.asSequence().flatMap { raw -> raw.addresses }
                    .toList()
                    .sortedBy { address -> address.data.address }
                    .filterNot { item -> item.isEmptyAddress() }

            val emails = targetRawContact?.emails
                ?: it.rawContacts.asSequence().flatMap { raw -> raw.emails }
                    .toList()
                    .sortedBy { email -> email.address }
                    .filterNot { item -> item.isEmpty() }

            val notes = targetRawContact?.notes
                ?: it.rawContacts.asSequence().flatMap { raw -> raw.notes }
                    .toList()
                    .sortedBy { note -> note.note }
                    .filterNot { item -> item.isEmpty() }

            val organizations = targetRawContact?.organization?.let { org -> listOf(org) }
                ?: it.organizations().filterNot { item -> item.isEmpty() }

            val relations = targetRawContact?.relation?.let { rel -> listOf(rel) }
                ?: it.relations().filterNot { item -> item.isEmpty() }

            // Photos without a uri are dropped. Null uris sort as an empty string first, then the
            // filter removes them.
            val photos = targetRawContact?.photos
                ?: it.rawContacts.asSequence().flatMap { raw -> raw.photos }
                    .toList()
                    .sortedBy { photo -> photo.uri.orEmpty() }
                    .filter { photo -> photo.uri != null }

            val sipAddresses = targetRawContact?.sipAddresses
                ?: it.rawContacts.asSequence().flatMap { raw -> raw.sipAddresses }
                    .toList()
                    .sortedBy { sip -> sip.sipAddress.orEmpty() }
                    .filterNot { item -> item.isEmpty() }

            val websites = targetRawContact?.website?.let { web -> listOf(web) }
                ?: it.websites().filterNot { item -> item.isEmpty() }

            val details = buildList<ContactDetailItem> {
                // Fields collected later come first; the account data comes last
                addAll(websites.map { web -> ContactDetailItem.ContactDetail(web) })
                addAll(sipAddresses.map { sip -> ContactDetailItem.ContactDetail(sip) })
                addAll(photos.map { photo -> ContactDetailItem.ContactDetail(photo) })
                addAll(relations.map { rel -> ContactDetailItem.ContactDetail(rel) })
                addAll(organizations.map { org -> ContactDetailItem.ContactDetail(org) })
                addAll(notes.map { note -> ContactDetailItem.ContactDetail(note) })
                addAll(emails.map { email -> ContactDetailItem.ContactDetail(email) })
                addAll(addresses.map { address -> ContactDetailItem.ContactDetail(address) })
                addAll(events.map { event -> ContactDetailItem.ContactDetail(event) })
                addAll(phones.map { phone -> ContactDetailItem.ContactDetail(phone) })
                addAll(uniqueAccountData.map { data -> ContactDetailItem.ContactDetail(data) })

                // The header follows all detail rows and comes before the group and ringtone
                // options.
                add(ContactDetailItem.Header(R.string.about))

                val activeGroupMemberships = (targetRawContact?.groupIds ?: it.groupMemberships())
                // A null membership gives "none". So does a title string that is blank after
                // joining, such as an empty group list. Otherwise titles join with ", ", so Family
                // and Work give "Family, Work".
                val groupTitle = if (activeGroupMemberships == null) {
                    StringValue.StringResource(R.string.none)
                } else {
                    viewModel.contactRepository.getGroupDataFromGroupMemberShip(
                        groupMemberShipIds = activeGroupMemberships
                    ).joinToString {
                        it.title
                    }.takeIf {
                        it.isNotBlank()
                    }?.let { title ->
                        StringValue.DynamicString(title)
                    } ?: StringValue.StringResource(R.string.none)
                }

                add(
                    ContactDetailItem.ContactOption(
                        iconRes = R.drawable.ic_group,
                        titleRes = R.string.groups,
                        value = groupTitle,
                        type = ContactOptionType.GROUP
                    )
                )

                add(
                    ContactDetailItem.ContactOption(
                        iconRes = R.drawable.ic_ringtone,
                        titleRes = R.string.ringtone,
                        value = viewModel.contactRepository.getRingtoneTitleFromContact(contact),
                        type = ContactOptionType.RINGTONE
                    )
                )
            }

            details
        } ?: emptyList()

        // This emits once for every upstream value, even with no contact, so collectors receive a
        // null contact with an empty list.
        collector.emit(contact to uiItems)
    }
}
