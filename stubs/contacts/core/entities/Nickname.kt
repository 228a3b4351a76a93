// Stand-in for Contacts, Reborn (contacts.core.entities): nicknames (CommonDataKinds.Nickname rows).
package contacts.core.entities

interface NicknameEntity : DataEntity {
    val name: String?

    override val mimeType: MimeType get() = MimeType.Nickname
    override val primaryValue: String? get() = name
    override val isBlank: Boolean get() = name.isNullOrBlank()
}

interface MutableNicknameEntity : NicknameEntity, MutableDataEntity

data class Nickname(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override val name: String?,
) : NicknameEntity, ExistingDataEntity {
    fun mutableCopy(): MutableNickname = MutableNickname(id, rawContactId, contactId, isPrimary, isSuperPrimary, name)
}

data class MutableNickname(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override var name: String?,
) : MutableNicknameEntity, ExistingDataEntity

data class NewNickname(
    override var name: String? = null,
) : MutableNicknameEntity, NewDataEntity
