// Stand-in for Contacts, Reborn (contacts.core.util): the default (primary) entry of a kind for a contact.
package contacts.core.util

import android.content.ContentUris
import android.content.ContentValues
import android.provider.ContactsContract.Data
import contacts.core.Contacts
import contacts.core.entities.ExistingDataEntity
import contacts.core.resolver

/** Makes this entry its contact's default of its kind (primary and super primary); the others of the kind lose it. */
fun ExistingDataEntity.setAsDefault(contacts: Contacts): Boolean {
    if (!contacts.permissions.canUpdateDelete()) return false
    val values = ContentValues().apply {
        put(Data.IS_PRIMARY, 1)
        put(Data.IS_SUPER_PRIMARY, 1)
    }
    return contacts.resolver.update(ContentUris.withAppendedId(Data.CONTENT_URI, id), values, null, null) > 0
}

/** Leaves the contact with no default entry of this entry's kind. */
fun ExistingDataEntity.clearDefault(contacts: Contacts): Boolean {
    if (!contacts.permissions.canUpdateDelete()) return false
    val values = ContentValues().apply {
        put(Data.IS_PRIMARY, 0)
        put(Data.IS_SUPER_PRIMARY, 0)
    }
    contacts.resolver.update(
        Data.CONTENT_URI, values, "${Data.MIMETYPE} = ? AND ${Data.CONTACT_ID} = ?",
        arrayOf(mimeType.value, contactId.toString())
    )
    return true
}
