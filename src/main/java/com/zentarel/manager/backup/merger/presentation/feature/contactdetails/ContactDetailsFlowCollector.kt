/*
 * Turns each contact that a flow emits into that contact paired with the rows of its detail
 * screen, then passes the pair to a downstream collector. The view model supplies the selected raw
 * contact id and a repository. The id decides whether rows come from that one raw contact or from
 * the merged contact. The repository resolves group titles and the ringtone title. Rows run as
 * data fields, then an "about" header, then a groups option and a ringtone option.
 */
package com.zentarel.manager.backup.merger.presentation.feature.contactdetails

import com.zentarel.manager.backup.merger.R
import com.zentarel.manager.backup.merger.common.utils.StringValue
import com.zentarel.manager.backup.merger.domain.enums.ContactOptionType
import com.zentarel.manager.backup.merger.domain.model.ContactDetailItem
import contacts.core.entities.Contact
import contacts.core.entities.ExistingDataEntity
import contacts.core.util.groupMembershipList
import contacts.core.util.nameList
import contacts.core.util.nicknameList
import contacts.core.util.organizationList
import contacts.core.util.phoneList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts each loaded contact into a pair of the contact and its detail rows. It expects T to be a
 * Contact or null; any other type fails the cast.
 */
class ContactDetailsFlowCollector<T>(
    private val collector: FlowCollector<Pair<Contact?, List<ContactDetailItem>>>,
    private val viewModel: ContactDetailsViewModel,
) :
    FlowCollector<T> {
    /**
     * Builds the whole row list first and emits once, so the downstream collector gets exactly one
     * pair per incoming value.
     */
    override suspend fun emit(value: T) {
        // A null contact gives an empty list.
        val contact = value as Contact?

        val uiItems = contact?.let {
            // The id is read once per emission, so a later change of selection only shows when the
            // next contact arrives. If no raw contact has this id, targetRawContact is null and
            // every field falls back to the merged data.
            val rawContactId = viewModel.rawContactIdFlow.value
            val targetRawContact = it.rawContacts.find { raw -> raw.id == rawContactId }

            // Each field comes from the selected raw contact, or else from all raw contacts of the contact.
            // The account data is the kinds with no list of their own below: names, nicknames, IMs.
            val accountData: List<ExistingDataEntity> = targetRawContact
                ?.let { raw -> listOfNotNull(raw.name, raw.nickname) + raw.ims }
                ?: (it.nameList() + it.nicknameList() + it.rawContacts.flatMap { raw -> raw.ims })
                    .filterNot { item -> item.isBlank }

            // In each field here, the sort and the blank filter bind to the right of ?:, so they
            // only shape the merged list; a selected raw contact's list is used as it stands.
            // Duplicates are dropped by kind and main value, so two raw contacts both named "Ann"
            // give one name row, the first one met.
            val uniqueAccountData = accountData
                .distinctBy { data -> data.mimeType to data.primaryValue }

            val phones = targetRawContact?.phones
                ?: it.phoneList().filterNot { item -> item.isBlank }

            // Events sort by year, then month, then day. compareBy puts a null part first, so an
            // event with no year comes before one dated 1990.
            val events = targetRawContact?.events
                ?: it.rawContacts.asSequence().flatMap { raw -> raw.events }
                    .toList()
                    .sortedWith(compareBy({ event -> event.date?.year }, { event -> event.date?.month }, { event -> event.date?.dayOfMonth }))
                    .filterNot { item -> item.isBlank }

            val addresses = targetRawContact?.addresses
                ?: it.rawContacts.asSequence().flatMap { raw -> raw.addresses }
                    .toList()
                    .sortedBy { address -> address.formattedAddress }
                    .filterNot { item -> item.isBlank }

            val emails = targetRawContact?.emails
                ?: it.rawContacts.asSequence().flatMap { raw -> raw.emails }
                    .toList()
                    .sortedBy { email -> email.address }
                    .filterNot { item -> item.isBlank }

            // Note, organization and SIP address are single values per raw contact. listOfNotNull
            // turns a missing one into an empty list rather than a null row.
            val notes = targetRawContact?.let { raw -> listOfNotNull(raw.note) }
                ?: it.rawContacts.asSequence().mapNotNull { raw -> raw.note }
                    .toList()
                    .sortedBy { note -> note.note }
                    .filterNot { item -> item.isBlank }

            val organizations = targetRawContact?.let { raw -> listOfNotNull(raw.organization) }
                ?: it.organizationList().filterNot { item -> item.isBlank }

            val relations = targetRawContact?.relations
                ?: it.rawContacts.flatMap { raw -> raw.relations }.filterNot { item -> item.isBlank }

            // A SIP address with no value sorts as an empty string, so it comes first.
            val sipAddresses = targetRawContact?.let { raw -> listOfNotNull(raw.sipAddress) }
                ?: it.rawContacts.asSequence().mapNotNull { raw -> raw.sipAddress }
                    .toList()
                    .sortedBy { sip -> sip.sipAddress.orEmpty() }
                    .filterNot { item -> item.isBlank }

            val websites = targetRawContact?.websites
                ?: it.rawContacts.flatMap { raw -> raw.websites }.filterNot { item -> item.isBlank }

            val details = buildList<ContactDetailItem> {
                // Fields collected later come first; the account data comes last
                addAll(websites.map { web -> ContactDetailItem.ContactDetail(web) })
                addAll(sipAddresses.map { sip -> ContactDetailItem.ContactDetail(sip) })
                addAll(relations.map { rel -> ContactDetailItem.ContactDetail(rel) })
                addAll(organizations.map { org -> ContactDetailItem.ContactDetail(org) })
                addAll(notes.map { note -> ContactDetailItem.ContactDetail(note) })
                addAll(emails.map { email -> ContactDetailItem.ContactDetail(email) })
                addAll(addresses.map { address -> ContactDetailItem.ContactDetail(address) })
                addAll(events.map { event -> ContactDetailItem.ContactDetail(event) })
                addAll(phones.map { phone -> ContactDetailItem.ContactDetail(phone) })
                addAll(uniqueAccountData.map { data -> ContactDetailItem.ContactDetail(data) })

                // The header is added even when no data rows precede it.
                add(ContactDetailItem.Header(R.string.about))

                // A null membership list gives the "none" string. Otherwise the group titles are
                // joined with ", ", as in "Family, Work". An empty or blank join also falls back
                // to "none".
                val activeGroupMemberships = (targetRawContact?.groupMemberships ?: it.groupMembershipList())
                val groupTitle = if (activeGroupMemberships == null) {
                    StringValue.StringResource(R.string.none)
                } else {
                    viewModel.contactRepository.getGroupDataFromGroupMemberShip(
                        groupMemberShipIds = activeGroupMemberships
                    ).joinToString {
                        // Here it is each group data item, not the contact of the outer let.
                        it.title
                    }.takeIf {
                        it.isNotBlank()
                    }?.let { title ->
                        StringValue.DynamicString(title)
                    } ?: StringValue.StringResource(R.string.none)
                }

                add(
                    ContactDetailItem.ContactOption(
                        drawableId = R.drawable.ic_group,
                        titleId = R.string.groups,
                        value = groupTitle,
                        type = ContactOptionType.GROUP
                    )
                )

                // The ringtone title comes from the whole contact, even when one raw contact is
                // selected.
                add(
                    ContactDetailItem.ContactOption(
                        drawableId = R.drawable.ic_ringtone,
                        titleId = R.string.ringtone,
                        value = viewModel.contactRepository.getRingtoneTitleFromContact(contact),
                        type = ContactOptionType.RINGTONE
                    )
                )
            }

            details
        } ?: emptyList()

        // A null contact still emits, as the pair of null and an empty list.
        collector.emit(contact to uiItems)
    }
}
