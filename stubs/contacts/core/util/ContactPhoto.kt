// Stand-in for Contacts, Reborn (contacts.core.util): a contact's photo, kept in a photo data row of its first raw contact.
package contacts.core.util

import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import contacts.core.Contacts
import contacts.core.entities.ExistingContactEntity
import contacts.core.resolver
import contacts.core.rows
import java.io.ByteArrayOutputStream

/** The bytes of a photo to set. */
class PhotoData private constructor(internal val bytes: ByteArray) {
    companion object {
        fun from(bitmap: Bitmap): PhotoData {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
            return PhotoData(out.toByteArray())
        }
    }
}

private fun Contacts.deletePhotoRows(contactId: Long) {
    resolver.delete(
        Data.CONTENT_URI, "${Data.MIMETYPE} = ? AND ${Data.CONTACT_ID} = ?",
        arrayOf(CommonDataKinds.Photo.CONTENT_ITEM_TYPE, contactId.toString())
    )
}

/** Replaces the contact's photo; false without permission or when the contact has no raw contact. */
fun ExistingContactEntity.setPhotoDirect(contacts: Contacts, photoData: PhotoData): Boolean {
    if (!contacts.permissions.canUpdateDelete()) return false
    val rawContactId = contacts.resolver.rows(
        RawContacts.CONTENT_URI, arrayOf(RawContacts._ID), "${RawContacts.CONTACT_ID} = ?", listOf(id.toString()),
        "${RawContacts._ID} ASC"
    ).firstOrNull()?.long(RawContacts._ID) ?: return false
    contacts.deletePhotoRows(id)
    val values = ContentValues().apply {
        put(Data.RAW_CONTACT_ID, rawContactId)
        put(Data.MIMETYPE, CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
        put(Data.IS_PRIMARY, 1)
        put(Data.IS_SUPER_PRIMARY, 1)
        put(CommonDataKinds.Photo.PHOTO, photoData.bytes)
    }
    return contacts.resolver.insert(Data.CONTENT_URI, values) != null
}

/** Removes the contact's photo; false without permission. */
fun ExistingContactEntity.removePhotoDirect(contacts: Contacts): Boolean {
    if (!contacts.permissions.canUpdateDelete()) return false
    contacts.deletePhotoRows(id)
    return true
}
