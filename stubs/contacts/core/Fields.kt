// Stand-in for Contacts, Reborn (contacts.core): the fields used to include, filter and order, written from the app's calls.
package contacts.core

import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.Contacts as ContactsTable
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.Groups
import contacts.core.entities.MimeType

/** A column of the contacts store. */
abstract class Field internal constructor() {
    abstract val columnName: String

    /** The mime type a data column belongs to; null for columns that are not data columns. */
    internal open val requiredMimeType: MimeType? get() = null
}

/** A column of the Data table (or of the contact and raw contact columns that Data rows carry). */
abstract class AbstractDataField internal constructor() : Field()

/** A data column of one mime type, such as a phone's number. */
class DataField internal constructor(
    override val columnName: String,
    val mimeType: MimeType,
) : AbstractDataField() {
    override val requiredMimeType: MimeType get() = mimeType
}

/** A contact column as Data rows carry it (Data.CONTACT_ID, the contact's display name, ...). */
class DataContactsField internal constructor(override val columnName: String) : AbstractDataField()

/** A column of the Contacts table. */
class ContactsField internal constructor(override val columnName: String) : Field()

/** A column of the Groups table. */
class GroupsField internal constructor(override val columnName: String) : Field()

/**
 * The library's data field sets each declare a set of all their fields, but this stub base class
 * declares none. So only the sets below that define their own all have one, and Fields,
 * DataContactsFields and DataContactsOptionsFields cannot be passed on as a whole through the base
 * type.
 */
abstract class AbstractDataFieldSet<out T : AbstractDataField> internal constructor()

private fun MimeType.field(column: String) = DataField(column, this)

class AddressFields internal constructor() : AbstractDataFieldSet<DataField>() {
    val Type = MimeType.Address.field(CommonDataKinds.StructuredPostal.TYPE)
    val Label = MimeType.Address.field(CommonDataKinds.StructuredPostal.LABEL)
    val FormattedAddress = MimeType.Address.field(CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS)
    val Street = MimeType.Address.field(CommonDataKinds.StructuredPostal.STREET)
    val PoBox = MimeType.Address.field(CommonDataKinds.StructuredPostal.POBOX)
    val Neighborhood = MimeType.Address.field(CommonDataKinds.StructuredPostal.NEIGHBORHOOD)
    val City = MimeType.Address.field(CommonDataKinds.StructuredPostal.CITY)
    val Region = MimeType.Address.field(CommonDataKinds.StructuredPostal.REGION)
    val PostCode = MimeType.Address.field(CommonDataKinds.StructuredPostal.POSTCODE)
    val Country = MimeType.Address.field(CommonDataKinds.StructuredPostal.COUNTRY)
    val all: Set<DataField> =
        setOf(Type, Label, FormattedAddress, Street, PoBox, Neighborhood, City, Region, PostCode, Country)
}

class EmailFields internal constructor() : AbstractDataFieldSet<DataField>() {
    val Type = MimeType.Email.field(CommonDataKinds.Email.TYPE)
    val Label = MimeType.Email.field(CommonDataKinds.Email.LABEL)
    val Address = MimeType.Email.field(CommonDataKinds.Email.ADDRESS)
    val all: Set<DataField> = setOf(Type, Label, Address)
}

class EventFields internal constructor() : AbstractDataFieldSet<DataField>() {
    val Type = MimeType.Event.field(CommonDataKinds.Event.TYPE)
    val Label = MimeType.Event.field(CommonDataKinds.Event.LABEL)
    val Date = MimeType.Event.field(CommonDataKinds.Event.START_DATE)
    val all: Set<DataField> = setOf(Type, Label, Date)
}

class ImFields internal constructor() : AbstractDataFieldSet<DataField>() {
    val Protocol = MimeType.Im.field(CommonDataKinds.Im.PROTOCOL)
    val CustomProtocol = MimeType.Im.field(CommonDataKinds.Im.CUSTOM_PROTOCOL)
    val Data = MimeType.Im.field(CommonDataKinds.Im.DATA)
    val all: Set<DataField> = setOf(Protocol, CustomProtocol, Data)
}

class NameFields internal constructor() : AbstractDataFieldSet<DataField>() {
    val DisplayName = MimeType.Name.field(CommonDataKinds.StructuredName.DISPLAY_NAME)
    val GivenName = MimeType.Name.field(CommonDataKinds.StructuredName.GIVEN_NAME)
    val MiddleName = MimeType.Name.field(CommonDataKinds.StructuredName.MIDDLE_NAME)
    val FamilyName = MimeType.Name.field(CommonDataKinds.StructuredName.FAMILY_NAME)
    val Prefix = MimeType.Name.field(CommonDataKinds.StructuredName.PREFIX)
    val Suffix = MimeType.Name.field(CommonDataKinds.StructuredName.SUFFIX)
    val PhoneticGivenName = MimeType.Name.field(CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME)
    val PhoneticMiddleName = MimeType.Name.field(CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME)
    val PhoneticFamilyName = MimeType.Name.field(CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME)
    val all: Set<DataField> = setOf(
        DisplayName, GivenName, MiddleName, FamilyName, Prefix, Suffix,
        PhoneticGivenName, PhoneticMiddleName, PhoneticFamilyName
    )
}

class NicknameFields internal constructor() : AbstractDataFieldSet<DataField>() {
    val Name = MimeType.Nickname.field(CommonDataKinds.Nickname.NAME)
    val all: Set<DataField> = setOf(Name)
}

class NoteFields internal constructor() : AbstractDataFieldSet<DataField>() {
    val Note = MimeType.Note.field(CommonDataKinds.Note.NOTE)
    val all: Set<DataField> = setOf(Note)
}

class OrganizationFields internal constructor() : AbstractDataFieldSet<DataField>() {
    val Company = MimeType.Organization.field(CommonDataKinds.Organization.COMPANY)
    val Title = MimeType.Organization.field(CommonDataKinds.Organization.TITLE)
    val Department = MimeType.Organization.field(CommonDataKinds.Organization.DEPARTMENT)
    val JobDescription = MimeType.Organization.field(CommonDataKinds.Organization.JOB_DESCRIPTION)
    val OfficeLocation = MimeType.Organization.field(CommonDataKinds.Organization.OFFICE_LOCATION)
    val Symbol = MimeType.Organization.field(CommonDataKinds.Organization.SYMBOL)
    val PhoneticName = MimeType.Organization.field(CommonDataKinds.Organization.PHONETIC_NAME)
    val all: Set<DataField> =
        setOf(Company, Title, Department, JobDescription, OfficeLocation, Symbol, PhoneticName)
}

class PhoneFields internal constructor() : AbstractDataFieldSet<DataField>() {
    val Type = MimeType.Phone.field(CommonDataKinds.Phone.TYPE)
    val Label = MimeType.Phone.field(CommonDataKinds.Phone.LABEL)
    val Number = MimeType.Phone.field(CommonDataKinds.Phone.NUMBER)
    val NormalizedNumber = MimeType.Phone.field(CommonDataKinds.Phone.NORMALIZED_NUMBER)
    val all: Set<DataField> = setOf(Type, Label, Number, NormalizedNumber)
}

class RelationFields internal constructor() : AbstractDataFieldSet<DataField>() {
    val Type = MimeType.Relation.field(CommonDataKinds.Relation.TYPE)
    val Label = MimeType.Relation.field(CommonDataKinds.Relation.LABEL)
    val Name = MimeType.Relation.field(CommonDataKinds.Relation.NAME)
    val all: Set<DataField> = setOf(Type, Label, Name)
}

class SipAddressFields internal constructor() : AbstractDataFieldSet<DataField>() {
    val SipAddress = MimeType.SipAddress.field(CommonDataKinds.SipAddress.SIP_ADDRESS)
    val all: Set<DataField> = setOf(SipAddress)
}

class WebsiteFields internal constructor() : AbstractDataFieldSet<DataField>() {
    val Url = MimeType.Website.field(CommonDataKinds.Website.URL)
    val all: Set<DataField> = setOf(Url)
}

/** The contact's options as Data rows carry them. */
class DataContactsOptionsFields internal constructor() : AbstractDataFieldSet<DataContactsField>() {
    val Starred = DataContactsField(ContactsTable.STARRED)
    val CustomRingtone = DataContactsField(ContactsTable.CUSTOM_RINGTONE)
    val SendToVoicemail = DataContactsField(ContactsTable.SEND_TO_VOICEMAIL)
    val all: Set<DataContactsField> = setOf(Starred, CustomRingtone, SendToVoicemail)
}

/** The contact's columns as Data rows carry them. */
class DataContactsFields internal constructor() : AbstractDataFieldSet<DataContactsField>() {
    val Id = DataContactsField(Data.CONTACT_ID)
    val LookupKey = DataContactsField(Data.LOOKUP_KEY)
    val DisplayNamePrimary = DataContactsField(Data.DISPLAY_NAME_PRIMARY)
    val DisplayNameAlt = DataContactsField(Data.DISPLAY_NAME_ALTERNATIVE)
    val LastUpdatedTimestamp = DataContactsField(Data.CONTACT_LAST_UPDATED_TIMESTAMP)
    val Options = DataContactsOptionsFields()
    val PhotoUri = DataContactsField(Data.PHOTO_URI)
    val HasPhoneNumber = DataContactsField(Data.HAS_PHONE_NUMBER)
}

/** All fields of Data rows, by kind. */
object Fields : AbstractDataFieldSet<AbstractDataField>() {
    val Address = AddressFields()
    val Contact = DataContactsFields()
    val Email = EmailFields()
    val Event = EventFields()
    val Im = ImFields()
    val Name = NameFields()
    val Nickname = NicknameFields()
    val Note = NoteFields()
    val Organization = OrganizationFields()
    val Phone = PhoneFields()
    val Relation = RelationFields()
    val SipAddress = SipAddressFields()
    val Website = WebsiteFields()
}

/** Columns of the Contacts table. */
object ContactsFields {
    val Id = ContactsField(ContactsTable._ID)
    val DisplayNamePrimary = ContactsField(ContactsTable.DISPLAY_NAME_PRIMARY)
}

/** Columns of the Groups table. */
object GroupsFields {
    val Id = GroupsField(Groups._ID)
}
