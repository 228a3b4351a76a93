// Stand-in for Contacts, Reborn (contacts.core.entities): a raw contact's photo row (CommonDataKinds.Photo).
package contacts.core.entities

/** The photo row itself; its image is read through the contact's photo URIs and set with contacts.core.util.setPhotoDirect. */
interface PhotoEntity : DataEntity {
    /** Photo.PHOTO_FILE_ID, when the store keeps the full-size photo as a file. */
    val fileId: Long?

    override val mimeType: MimeType get() = MimeType.Photo
    override val primaryValue: String? get() = null
    override val isBlank: Boolean get() = false
}

data class Photo(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    override val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override val fileId: Long?,
) : PhotoEntity, ExistingDataEntity
