// Stand-in for Contacts, Reborn (contacts.core.entities): websites (CommonDataKinds.Website rows).
package contacts.core.entities

interface WebsiteEntity : DataEntity {
    val url: String?

    override val mimeType: MimeType get() = MimeType.Website
    override val primaryValue: String? get() = url
    override val isBlank: Boolean get() = url.isNullOrBlank()
}

interface MutableWebsiteEntity : WebsiteEntity, MutableDataEntity

data class Website(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override val url: String?,
) : WebsiteEntity, ExistingDataEntity {
    fun mutableCopy(): MutableWebsite = MutableWebsite(id, rawContactId, contactId, isPrimary, isSuperPrimary, url)
}

data class MutableWebsite(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override var url: String?,
) : MutableWebsiteEntity, ExistingDataEntity

data class NewWebsite(
    override var url: String? = null,
) : MutableWebsiteEntity, NewDataEntity
