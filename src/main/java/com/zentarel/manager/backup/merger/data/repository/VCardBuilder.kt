/*
 * Converts contacts from the contacts library into ez-vcard VCard objects of version 4.0.
 * buildVCard turns one raw contact's addresses, emails, events, names, notes, organization,
 * phones, relations, websites and IMs into card properties. getVCardFromContactBlock builds one
 * such card per raw contact and merges them into a single card for the contact. Turning IMs into
 * properties depends on the repository's isValidIMS check, which is why both functions take the
 * repository.
 */
package com.zentarel.manager.backup.merger.data.repository

import contacts.core.entities.AddressEntity
import contacts.core.entities.Contact
import contacts.core.entities.EmailEntity
import contacts.core.entities.EventEntity
import contacts.core.entities.PhoneEntity
import contacts.core.entities.RawContact
import contacts.core.entities.RelationEntity
import ezvcard.VCard
import ezvcard.VCardVersion
import ezvcard.parameter.AddressType
import ezvcard.parameter.EmailType
import ezvcard.parameter.RelatedType
import ezvcard.parameter.TelephoneType
import ezvcard.property.Anniversary
import ezvcard.property.Birthday
import ezvcard.property.Email
import ezvcard.property.FormattedName
import ezvcard.property.Impp
import ezvcard.property.Nickname
import ezvcard.property.Note
import ezvcard.property.Organization
import ezvcard.property.Related
import ezvcard.property.StructuredName
import ezvcard.property.Telephone
import ezvcard.property.Url
import ezvcard.util.PartialDate
import timber.log.Timber
import java.net.URI

/**
 * The card of a contact: its first raw contact's card, with the phones, e-mails, addresses,
 * relations, websites and IMs of its other (linked) raw contacts added.
 */
internal suspend fun Contact.getVCardFromContactBlock(impl: ContactBackupRepositoryImpl): VCard {
    // A full card is built for every raw contact, even though most of each later card is thrown
    // away. Order follows rawContacts, so the first raw contact decides the name, events,
    // nickname, note and organization of the result.
    val cards = rawContacts.map { it.buildVCard(impl) }
    // A contact with no raw contacts yields a card that holds only its display name.
    val vCard = cards.firstOrNull() ?: VCard(VCardVersion.V4_0).apply {
        formattedName = FormattedName(displayNamePrimary)
    }
    // Single-valued data of the later raw contacts, such as names, birthday and note, is dropped.
    // Duplicates are not removed: a number stored in two linked raw contacts appears twice on the
    // card.
    cards.drop(1).flatMap { it.properties }
        .filter { it is Telephone || it is Email || it is ezvcard.property.Address || it is Related || it is Url || it is Impp }
        .forEach { vCard.addProperty(it) }
    return vCard
}

internal suspend fun RawContact.buildVCard(impl: ContactBackupRepositoryImpl): VCard {
    val vcard = VCard().apply {

        // The fallback card in getVCardFromContactBlock also uses 4.0, so every merged card has
        // one version.
        this.version = VCardVersion.V4_0
        //properties
        for (address in this@buildVCard.addresses) {
            val addressProperty = ezvcard.property.Address().apply {
                run {
                    country = address.country
                    postalCode = address.postcode
                    region = address.region
                    locality = address.city
                    streetAddress = address.street
                    // The whole formatted address text goes into the extended-address part, next
                    // to the separate street, city and postcode parts.
                    extendedAddress = address.formattedAddress
                    this.types.add(
                        when (address.type) {
                            AddressEntity.Type.HOME -> AddressType.HOME
                            AddressEntity.Type.WORK -> AddressType.WORK
                            // Each address gets exactly one type. OTHER becomes PARCEL, and null
                            // or custom types become POSTAL.
                            AddressEntity.Type.OTHER -> AddressType.PARCEL
                            else -> AddressType.POSTAL
                        }
                    )
                }
            }
            addProperty(addressProperty)
        }
        for (email in this@buildVCard.emails) {
            val emailAddress = email.address
            val type =
                when (email.type) {
                    EmailEntity.Type.HOME -> EmailType.HOME
                    EmailEntity.Type.WORK -> EmailType.WORK
                    else -> EmailType.INTERNET
                }
            val emailProperty = Email(emailAddress).apply {
                run {
                    types.addAll(listOf(type))
                }
            }
            addProperty(emailProperty)
        }

        for (event in this@buildVCard.events) {
            // setProperty replaces any earlier property of the same class. With two birthdays in
            // events, only the later one stays on the card.
            when (event.type) {
                EventEntity.Type.BIRTHDAY ->
                    setProperty(
                        Birthday::class.java, Birthday(PartialDate.parse(event.primaryValue),
                        )
                    )

                EventEntity.Type.ANNIVERSARY ->
                    setProperty(
                        Anniversary::class.java, Anniversary(event.primaryValue)
                    )

                else -> Timber.d("Unsupported event type")
            }
        }

        setProperty(
            StructuredName::class.java, StructuredName().apply {
                // When the raw contact has no name, an empty StructuredName is still set. When it
                // has one, exactly one prefix and one suffix entry are added, using "" when they
                // are null.
                this@buildVCard.name?.let { name ->
                    this.family = name.familyName
                    this.prefixes.add(name.prefix ?: "")
                    this.suffixes.add(name.suffix ?: "")
                    this.given = name.givenName
                    // Null parts are skipped, and the rest are added in the order middle name,
                    // phonetic given, middle and family name.
                    for (part in listOfNotNull(name.middleName, name.phoneticGivenName, name.phoneticMiddleName, name.phoneticFamilyName)) {
                        this.additionalNames.add(part)
                    }
                }
            }
        )

        // The card gets the raw contact's own display name. The merged card keeps only the first
        // raw contact's value.
        setProperty(FormattedName::class.java, FormattedName(this@buildVCard.displayNamePrimary))

        setProperty(
            Nickname::class.java, Nickname().apply {
                // A Nickname property is always set with one value, which is "" when the raw
                // contact has no nickname.
                this.values.add(this@buildVCard.nickname?.name ?: "")
            }
        )

        // A Note property is added even when there is no note; its text is then null.
        addProperty(Note(this@buildVCard.note?.note))

        addProperty(
            Organization().apply {
                // An Organization property is always added. Its values keep the order company,
                // title, department, job description, office location, phonetic name, with null
                // fields skipped. With no organization it has no values.
                this@buildVCard.organization?.let { org ->
                    this.values.addAll(listOfNotNull(org.company, org.title, org.department, org.jobDescription, org.officeLocation, org.phoneticName))
                }
            }
        )
        // Logs the phone list at debug level before the numbers are mapped to telephone
        // properties.
        Timber.d("IMS fields - " + this@buildVCard.phones.toString())
        for (phone in this@buildVCard.phones) {
            Timber.d("IMS fields - XMPP detail $phone")
            val number = phone.number
            // Fax, work and home faxes and work mobiles and pagers attach two types. Null and
            // unlisted types get the same type as MOBILE.
            when (phone.type) {
                PhoneEntity.Type.MOBILE -> addTelephoneNumber(number, TelephoneType.CELL)
                PhoneEntity.Type.WORK -> addTelephoneNumber(number, TelephoneType.WORK)
                PhoneEntity.Type.HOME -> addTelephoneNumber(number, TelephoneType.HOME)
                PhoneEntity.Type.PAGER -> addTelephoneNumber(number, TelephoneType.PAGER)
                PhoneEntity.Type.CAR -> addTelephoneNumber(number, TelephoneType.CAR)
                PhoneEntity.Type.ISDN -> addTelephoneNumber(number, TelephoneType.ISDN)
                PhoneEntity.Type.OTHER_FAX -> addTelephoneNumber(number, TelephoneType.FAX)
                PhoneEntity.Type.TELEX -> addTelephoneNumber(number, TelephoneType.TEXT)
                PhoneEntity.Type.MMS -> addTelephoneNumber(number, TelephoneType.VIDEO)
                PhoneEntity.Type.FAX_WORK -> addTelephoneNumber(number, TelephoneType.FAX, TelephoneType.WORK)
                PhoneEntity.Type.FAX_HOME -> addTelephoneNumber(number, TelephoneType.FAX, TelephoneType.HOME)
                PhoneEntity.Type.WORK_MOBILE -> addTelephoneNumber(number, TelephoneType.WORK, TelephoneType.CELL)
                PhoneEntity.Type.WORK_PAGER -> addTelephoneNumber(number, TelephoneType.WORK, TelephoneType.PAGER)
                else -> addTelephoneNumber(number, TelephoneType.CELL)
            }
        }

        for (relation in this@buildVCard.relations) {
            val property = Related().apply {
                // The name is stored as free text, not as a URI.
                this.text = relation.name
                // The mapping loses detail: MOTHER, FATHER and PARENT all become PARENT, BROTHER
                // and SISTER both become SIBLING, and null or custom types become ACQUAINTANCE. A
                // restore therefore can't tell these apart.
                this.types.add(
                    when (relation.type) {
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
                )
            }
            addProperty(property)
        }

        for (website in this@buildVCard.websites) {
            // Website strings are added as they are, without any format check.
            val url = Url(website.url)
            addProperty(url)
        }

        // Blank entries are dropped. The prefix is the custom protocol when set, else the enum
        // name. Entries with neither are dropped. Example: prefix "xmpp" and data "user" give
        // "xmpp:user".
        val imsList = this@buildVCard.ims.filter {
            !it.isBlank
        }.mapNotNull {
            (it.customProtocol ?: it.protocol?.name)?.let { protocol -> "$protocol:${it.data}" }
        }
        // URI.create throws IllegalArgumentException on malformed URI text. Only strings accepted
        // by the repository's isValidIMS reach it. Rejected entries are dropped without any log.
        imsList.filter { impl.isValidIMS(it) }.forEach { ims ->
            addProperty(Impp(URI.create(ims)))
        }
    }
    return vcard
}
