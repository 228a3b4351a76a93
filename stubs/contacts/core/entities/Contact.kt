// Stand-in for Contacts, Reborn (contacts.core.entities): contacts (ContactsContract.Contacts rows with their raw contacts).
package contacts.core.entities

import android.net.Uri
import java.util.Date

interface ExistingContactEntity : ExistingEntity {
    val rawContacts: List<ExistingRawContactEntity>
    val options: OptionsEntity?

    override val isBlank: Boolean get() = rawContacts.all { it.isBlank }
}

data class Contact(
    override val id: Long,
    val lookupKey: String?,
    override val rawContacts: List<RawContact>,
    val displayNamePrimary: String?,
    val displayNameAlt: String?,
    val lastUpdatedTimestamp: Date?,
    override val options: Options?,
    val photoUri: Uri?,
    val photoThumbnailUri: Uri?,
    val hasPhoneNumber: Boolean?,
) : ExistingContactEntity {

    fun mutableCopy(): MutableContact = MutableContact(
        id, lookupKey, rawContacts.map { it.mutableCopy() }, displayNamePrimary, displayNameAlt,
        lastUpdatedTimestamp, options?.mutableCopy(), photoUri, photoThumbnailUri, hasPhoneNumber
    )
}

data class MutableContact(
    override val id: Long,
    val lookupKey: String?,
    override val rawContacts: List<MutableRawContact>,
    val displayNamePrimary: String?,
    val displayNameAlt: String?,
    val lastUpdatedTimestamp: Date?,
    override var options: MutableOptionsEntity?,
    val photoUri: Uri?,
    val photoThumbnailUri: Uri?,
    val hasPhoneNumber: Boolean?,
) : ExistingContactEntity

/** A mutable copy of this contact, changed by [newCopy]. */
fun Contact.mutableCopy(newCopy: MutableContact.() -> Unit): MutableContact = mutableCopy().apply(newCopy)
