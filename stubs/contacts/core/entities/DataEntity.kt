// Stand-in for Contacts, Reborn (contacts.core.entities): data entity types, written from the app's calls.
package contacts.core.entities

import android.provider.ContactsContract.CommonDataKinds

/** The mime type of a data row (ContactsContract.Data.MIMETYPE). */
sealed class MimeType(val value: String) {
    object Address : MimeType(CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
    object Email : MimeType(CommonDataKinds.Email.CONTENT_ITEM_TYPE)
    object Event : MimeType(CommonDataKinds.Event.CONTENT_ITEM_TYPE)
    object GroupMembership : MimeType(CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE)
    object Im : MimeType(CommonDataKinds.Im.CONTENT_ITEM_TYPE)
    object Name : MimeType(CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
    object Nickname : MimeType(CommonDataKinds.Nickname.CONTENT_ITEM_TYPE)
    object Note : MimeType(CommonDataKinds.Note.CONTENT_ITEM_TYPE)
    object Organization : MimeType(CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
    object Phone : MimeType(CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
    object Photo : MimeType(CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
    object Relation : MimeType(CommonDataKinds.Relation.CONTENT_ITEM_TYPE)
    object SipAddress : MimeType(CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE)
    object Website : MimeType(CommonDataKinds.Website.CONTENT_ITEM_TYPE)
}

/** A row of the Data table: a phone, an email, a name, ... */
interface DataEntity : Entity {

    val mimeType: MimeType

    val isSuperPrimary: Boolean

    /** The default (super primary) entry of its kind for the contact. */
    val isDefault: Boolean get() = isSuperPrimary

    /** The main value of the entry as text (a phone's number, an organization's company, an event's date, ...). */
    val primaryValue: String?

    /** The type of an entry (home, work, ...), with its ContactsContract value. */
    interface Type {
        val value: Int
        val isCustomType: Boolean
    }
}

/** A data row that is stored, with its own, its raw contact's and its contact's id. */
interface ExistingDataEntity : DataEntity, ExistingEntity {
    val rawContactId: Long
    val contactId: Long
}

/** A data entity that can be changed in place before it is written. */
interface MutableDataEntity : DataEntity

/** A data row yet to be inserted. */
interface NewDataEntity : DataEntity {
    override val isSuperPrimary: Boolean get() = false
}

interface DataEntityWithTypeAndLabel<T : DataEntity.Type> : DataEntity {
    val type: T?
    val label: String?
}

interface MutableDataEntityWithTypeAndLabel<T : DataEntity.Type> : DataEntityWithTypeAndLabel<T>, MutableDataEntity
