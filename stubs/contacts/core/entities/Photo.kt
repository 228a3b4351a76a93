// Stand-in for Contacts, Reborn (contacts.core.entities): a raw contact's photo row (CommonDataKinds.Photo).
package contacts.core.entities

/** The photo row itself; its image is read through the contact's photo URIs and set with contacts.core.util.setPhotoDirect. */
interface PhotoEntity : DataEntity {
    override val mimeType: MimeType get() = MimeType.Photo
    override val primaryValue: String? get() = null
    override val isBlank: Boolean get() = false
}

data class Photo(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    val fileId: Long?,
) : PhotoEntity, ExistingDataEntity
