// Stand-in for Contacts, Reborn (contacts.core.entities): structured names (CommonDataKinds.StructuredName rows).
package contacts.core.entities

interface NameEntity : DataEntity {
    val displayName: String?
    val givenName: String?
    val middleName: String?
    val familyName: String?
    val prefix: String?
    val suffix: String?
    val phoneticGivenName: String?
    val phoneticMiddleName: String?
    val phoneticFamilyName: String?

    override val mimeType: MimeType get() = MimeType.Name
    override val primaryValue: String? get() = displayName
    override val isBlank: Boolean
        get() = listOf(
            displayName, givenName, middleName, familyName, prefix, suffix,
            phoneticGivenName, phoneticMiddleName, phoneticFamilyName
        ).all { it.isNullOrBlank() }
}

interface MutableNameEntity : NameEntity, MutableDataEntity

data class Name(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override val displayName: String?,
    override val givenName: String?,
    override val middleName: String?,
    override val familyName: String?,
    override val prefix: String?,
    override val suffix: String?,
    override val phoneticGivenName: String?,
    override val phoneticMiddleName: String?,
    override val phoneticFamilyName: String?,
) : NameEntity, ExistingDataEntity {
    fun mutableCopy(): MutableName = MutableName(
        id, rawContactId, contactId, isPrimary, isSuperPrimary, displayName, givenName, middleName,
        familyName, prefix, suffix, phoneticGivenName, phoneticMiddleName, phoneticFamilyName
    )
}

data class MutableName(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override var displayName: String?,
    override var givenName: String?,
    override var middleName: String?,
    override var familyName: String?,
    override var prefix: String?,
    override var suffix: String?,
    override var phoneticGivenName: String?,
    override var phoneticMiddleName: String?,
    override var phoneticFamilyName: String?,
) : MutableNameEntity, ExistingDataEntity

data class NewName(
    override var displayName: String? = null,
    override var givenName: String? = null,
    override var middleName: String? = null,
    override var familyName: String? = null,
    override var prefix: String? = null,
    override var suffix: String? = null,
    override var phoneticGivenName: String? = null,
    override var phoneticMiddleName: String? = null,
    override var phoneticFamilyName: String? = null,
) : MutableNameEntity, NewDataEntity
