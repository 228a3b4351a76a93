// Stand-in for Contacts, Reborn (contacts.core.entities): organizations (CommonDataKinds.Organization rows).
package contacts.core.entities

interface OrganizationEntity : DataEntity {
    val company: String?
    val title: String?
    val department: String?
    val jobDescription: String?
    val officeLocation: String?
    val symbol: String?
    val phoneticName: String?

    override val mimeType: MimeType get() = MimeType.Organization
    override val primaryValue: String? get() = company
    override val isBlank: Boolean
        get() = listOf(company, title, department, jobDescription, officeLocation, symbol, phoneticName)
            .all { it.isNullOrBlank() }
}

interface MutableOrganizationEntity : OrganizationEntity, MutableDataEntity

data class Organization(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override val company: String?,
    override val title: String?,
    override val department: String?,
    override val jobDescription: String?,
    override val officeLocation: String?,
    override val symbol: String?,
    override val phoneticName: String?,
) : OrganizationEntity, ExistingDataEntity {
    fun mutableCopy(): MutableOrganization = MutableOrganization(
        id, rawContactId, contactId, isPrimary, isSuperPrimary, company, title, department,
        jobDescription, officeLocation, symbol, phoneticName
    )
}

data class MutableOrganization(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override var company: String?,
    override var title: String?,
    override var department: String?,
    override var jobDescription: String?,
    override var officeLocation: String?,
    override var symbol: String?,
    override var phoneticName: String?,
) : MutableOrganizationEntity, ExistingDataEntity

data class NewOrganization(
    override var company: String? = null,
    override var title: String? = null,
    override var department: String? = null,
    override var jobDescription: String? = null,
    override var officeLocation: String? = null,
    override var symbol: String? = null,
    override var phoneticName: String? = null,
) : MutableOrganizationEntity, NewDataEntity
