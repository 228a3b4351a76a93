// Stand-in for Contacts, Reborn (contacts.core.entities): contacts (ContactsContract.Contacts rows with their raw contacts).
package contacts.core.entities

import android.net.Uri
import java.util.Date

interface ExistingContactEntity : ExistingEntity {
    val lookupKey: String?
    val rawContacts: List<ExistingRawContactEntity>
    val displayNamePrimary: String?
    val displayNameAlt: String?
    val lastUpdatedTimestamp: Date?
    val options: OptionsEntity?
    val photoUri: Uri?
    val photoThumbnailUri: Uri?
    val hasPhoneNumber: Boolean?

    override val isBlank: Boolean get() = rawContacts.all { it.isBlank }
}

data class Contact(
    override val id: Long,
    override val lookupKey: String?,
    override val rawContacts: List<RawContact>,
    override val displayNamePrimary: String?,
    override val displayNameAlt: String?,
    override val lastUpdatedTimestamp: Date?,
    override val options: Options?,
    override val photoUri: Uri?,
    override val photoThumbnailUri: Uri?,
    override val hasPhoneNumber: Boolean?,
) : ExistingContactEntity {

    fun mutableCopy(): MutableContact = MutableContact(
        id, lookupKey, rawContacts.map { it.mutableCopy() }, displayNamePrimary, displayNameAlt,
        lastUpdatedTimestamp, options?.mutableCopy(), photoUri, photoThumbnailUri, hasPhoneNumber
    )
}

data class MutableContact(
    override val id: Long,
    override val lookupKey: String?,
    override val rawContacts: List<MutableRawContact>,
    override val displayNamePrimary: String?,
    override val displayNameAlt: String?,
    override val lastUpdatedTimestamp: Date?,
    override var options: MutableOptionsEntity?,
    override val photoUri: Uri?,
    override val photoThumbnailUri: Uri?,
    override val hasPhoneNumber: Boolean?,
) : ExistingContactEntity

/** A mutable copy of this contact, changed by [newCopy]. */
fun Contact.mutableCopy(newCopy: MutableContact.() -> Unit): MutableContact = mutableCopy().apply(newCopy)
