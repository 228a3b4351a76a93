/*
 * Turns parsed vCards into new raw contacts of the Contacts library and inserts them together.
 * insertVCards maps each card through toNewRawContact, which copies the card's properties into the
 * library's new-entity types. The helpers below translate the card's type lists and dates into the
 * library's types. All non-blank cards go into one insert commit, and that commit's single result
 * is the return value.
 */
package com.zentarel.manager.backup.merger.data.repository

import android.accounts.Account
import contacts.async.commitWithContext
import contacts.core.Contacts
import contacts.core.entities.AddressEntity
import contacts.core.entities.EmailEntity
import contacts.core.entities.EventDate
import contacts.core.entities.EventEntity
import contacts.core.entities.ImEntity
import contacts.core.entities.NewAddress
import contacts.core.entities.NewEmail
import contacts.core.entities.NewEvent
import contacts.core.entities.NewIm
import contacts.core.entities.NewName
import contacts.core.entities.NewNickname
import contacts.core.entities.NewNote
import contacts.core.entities.NewOrganization
import contacts.core.entities.NewPhone
import contacts.core.entities.NewRawContact
import contacts.core.entities.NewRelation
import contacts.core.entities.NewWebsite
import contacts.core.entities.PhoneEntity
import contacts.core.entities.RelationEntity
import ezvcard.VCard
import ezvcard.parameter.AddressType
import ezvcard.parameter.EmailType
import ezvcard.parameter.RelatedType
import ezvcard.parameter.TelephoneType
import ezvcard.property.DateOrTimeProperty
import ezvcard.util.PartialDate
import java.time.temporal.ChronoField

/**
 * Inserts each card as a new raw contact of [account] (null: the phone's own account), the reverse
 * of buildVCard. Cards that hold no data are skipped. Returns whether every card was inserted.
 */
internal suspend fun Contacts.insertVCards(vCards: List<VCard>, account: Account?): Boolean {
    // Blank raw contacts are dropped before the commit, and an input with nothing left returns
    // true without an insert.
    val rawContacts = vCards.map { it.toNewRawContact() }.filter { !it.isBlank }
    if (rawContacts.isEmpty()) return true
    return insert().forAccount(account).rawContacts(*rawContacts.toTypedArray()).commitWithContext().isSuccessful
}

/**
 * null, '' and whitespace-only text all become null, so empty card values are passed on as null.
 */
private fun String?.orNullIfBlank(): String? = this?.takeIf { it.isNotBlank() }

private fun VCard.toNewRawContact(): NewRawContact {
    // Only the first additional name, prefix and suffix are kept; a card with two middle names
    // keeps the first one.
    val structuredName = structuredName
    return NewRawContact(
        name = NewName(
            displayName = formattedName?.value.orNullIfBlank(),
            givenName = structuredName?.given.orNullIfBlank(),
            middleName = structuredName?.additionalNames?.firstOrNull().orNullIfBlank(),
            familyName = structuredName?.family.orNullIfBlank(),
            prefix = structuredName?.prefixes?.firstOrNull().orNullIfBlank(),
            suffix = structuredName?.suffixes?.firstOrNull().orNullIfBlank(),
        ),
        phones = telephoneNumbers.mapTo(mutableListOf()) { phone ->
            NewPhone(type = phone.types.toPhoneType(), number = phone.text ?: phone.uri?.number)
        },
        emails = emails.mapTo(mutableListOf()) { email ->
            val type = when {
                // HOME is checked before WORK, so an email tagged with both is stored as HOME, and
                // an untyped email becomes OTHER.
                EmailType.HOME in email.types -> EmailEntity.Type.HOME
                EmailType.WORK in email.types -> EmailEntity.Type.WORK
                else -> EmailEntity.Type.OTHER
            }
            NewEmail(type = type, address = email.value)
        },
        addresses = addresses.mapTo(mutableListOf()) { address ->
            val type = when {
                // Uses the same order as emails: HOME wins over WORK, and anything else is OTHER.
                AddressType.HOME in address.types -> AddressEntity.Type.HOME
                AddressType.WORK in address.types -> AddressEntity.Type.WORK
                else -> AddressEntity.Type.OTHER
            }
            // formattedAddress is filled from the card's extended-address component, and each
            // other part maps one to one.
            NewAddress(
                type = type,
                formattedAddress = address.extendedAddress,
                street = address.streetAddress,
                poBox = address.poBox,
                city = address.locality,
                region = address.region,
                postcode = address.postalCode,
                country = address.country,
            )
        },
        events = listOfNotNull(
            birthday?.toEventDate()?.let { NewEvent(type = EventEntity.Type.BIRTHDAY, date = it) },
            anniversary?.toEventDate()?.let { NewEvent(type = EventEntity.Type.ANNIVERSARY, date = it) },
        ).toMutableList(),
        nickname = NewNickname(name = nickname?.values?.firstOrNull().orNullIfBlank()),
        note = NewNote(note = notes.firstOrNull()?.value.orNullIfBlank()),
        organization = organization?.values?.let { values ->
            // A card with a TITLE property lists company then department (the standard layout);
            // the app's own backups list company, title, department.
            val title = titles.firstOrNull()?.value.orNullIfBlank()
            // With TITLE 'Lead' and values [Acme, Sales], the result is company Acme, title Lead
            // and department Sales. Without TITLE and with values [Acme, Lead, Sales], the same
            // result comes from positions 0, 1 and 2, and a missing position gives null.
            NewOrganization(company = values.getOrNull(0), title = title ?: values.getOrNull(1), department = values.getOrNull(if (title != null) 1 else 2))
        },
        relations = relations.mapTo(mutableListOf()) { related ->
            NewRelation(type = related.types.toRelationType(), name = related.text ?: related.uri)
        },
        websites = urls.mapTo(mutableListOf()) { NewWebsite(url = it.value) },
        ims = impps.mapTo(mutableListOf()) { impp ->
            val protocol = ImEntity.Protocol.entries.firstOrNull { it.name.equals(impp.protocol, ignoreCase = true) }
            // A protocol whose name matches a Protocol entry, ignoring case, uses that entry. Any
            // other name, or none, becomes CUSTOM with the card's text kept as customProtocol.
            NewIm(
                protocol = protocol ?: ImEntity.Protocol.CUSTOM,
                customProtocol = if (protocol == null) impp.protocol else null,
                data = impp.handle
            )
        },
    )
}

/**
 * The first matching branch wins, so combined types are checked before single ones. [WORK, CELL]
 * gives WORK_MOBILE, [CELL] gives MOBILE, [FAX, WORK, CELL] gives FAX_WORK and an empty list gives
 * OTHER.
 */
private fun List<TelephoneType>.toPhoneType(): PhoneEntity.Type = when {
    TelephoneType.FAX in this && TelephoneType.WORK in this -> PhoneEntity.Type.FAX_WORK
    TelephoneType.FAX in this && TelephoneType.HOME in this -> PhoneEntity.Type.FAX_HOME
    TelephoneType.WORK in this && TelephoneType.CELL in this -> PhoneEntity.Type.WORK_MOBILE
    TelephoneType.WORK in this && TelephoneType.PAGER in this -> PhoneEntity.Type.WORK_PAGER
    TelephoneType.CELL in this -> PhoneEntity.Type.MOBILE
    TelephoneType.WORK in this -> PhoneEntity.Type.WORK
    TelephoneType.HOME in this -> PhoneEntity.Type.HOME
    TelephoneType.PAGER in this -> PhoneEntity.Type.PAGER
    TelephoneType.CAR in this -> PhoneEntity.Type.CAR
    TelephoneType.ISDN in this -> PhoneEntity.Type.ISDN
    TelephoneType.FAX in this -> PhoneEntity.Type.OTHER_FAX
    TelephoneType.TEXT in this -> PhoneEntity.Type.TELEX
    TelephoneType.VIDEO in this -> PhoneEntity.Type.MMS
    else -> PhoneEntity.Type.OTHER
}

/**
 * When a card lists several types, the first matching branch in this order wins; a list with none
 * of them gives CUSTOM.
 */
private fun List<RelatedType>.toRelationType(): RelationEntity.Type = when {
    RelatedType.CO_WORKER in this -> RelationEntity.Type.ASSISTANT
    RelatedType.SIBLING in this -> RelationEntity.Type.BROTHER
    RelatedType.CHILD in this -> RelationEntity.Type.CHILD
    RelatedType.CO_RESIDENT in this -> RelationEntity.Type.DOMESTIC_PARTNER
    RelatedType.PARENT in this -> RelationEntity.Type.PARENT
    RelatedType.FRIEND in this -> RelationEntity.Type.FRIEND
    RelatedType.COLLEAGUE in this -> RelationEntity.Type.MANAGER
    RelatedType.SWEETHEART in this -> RelationEntity.Type.PARTNER
    RelatedType.MET in this -> RelationEntity.Type.REFERRED_BY
    RelatedType.KIN in this -> RelationEntity.Type.RELATIVE
    RelatedType.SPOUSE in this -> RelationEntity.Type.SPOUSE
    else -> RelationEntity.Type.CUSTOM
}

/** A full date, or a partial date with at least a month and a day ("--MM-dd"). */
private fun DateOrTimeProperty.toEventDate(): EventDate? {
    // A full date goes to EventDate with a zero-based month: 1990-07-04 becomes year 1990, month
    // 6, day 4.
    date?.takeIf { it.isSupported(ChronoField.DAY_OF_MONTH) }?.let {
        return EventDate.from(it.get(ChronoField.YEAR), it.get(ChronoField.MONTH_OF_YEAR) - 1, it.get(ChronoField.DAY_OF_MONTH))
    }
    // Without a full date, the partial date is used, or else the text parsed as one; text that
    // fails to parse gives null instead of throwing.
    val partialDate = partialDate ?: text?.let { runCatching { PartialDate.parse(it) }.getOrNull() } ?: return null
    // A date without a month or a day is skipped. A missing year passes through, so '--07-04'
    // gives no year, month 6 and day 4.
    val month = partialDate.month ?: return null
    val dayOfMonth = partialDate.date ?: return null
    return EventDate.from(partialDate.year, month - 1, dayOfMonth)
}
