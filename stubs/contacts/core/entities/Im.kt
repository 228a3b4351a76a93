// Stand-in for Contacts, Reborn (contacts.core.entities): instant messaging addresses (CommonDataKinds.Im rows).
package contacts.core.entities

import android.provider.ContactsContract.CommonDataKinds

interface ImEntity : DataEntity {
    val protocol: Protocol?
    val customProtocol: String?
    val data: String?

    override val mimeType: MimeType get() = MimeType.Im
    override val primaryValue: String? get() = data
    override val isBlank: Boolean get() = data.isNullOrBlank()

    enum class Protocol(override val value: Int) : DataEntity.Type {
        AIM(CommonDataKinds.Im.PROTOCOL_AIM),
        MSN(CommonDataKinds.Im.PROTOCOL_MSN),
        YAHOO(CommonDataKinds.Im.PROTOCOL_YAHOO),
        SKYPE(CommonDataKinds.Im.PROTOCOL_SKYPE),
        QQ(CommonDataKinds.Im.PROTOCOL_QQ),
        HANGOUTS(CommonDataKinds.Im.PROTOCOL_GOOGLE_TALK),
        ICQ(CommonDataKinds.Im.PROTOCOL_ICQ),
        JABBER(CommonDataKinds.Im.PROTOCOL_JABBER),
        CUSTOM(CommonDataKinds.Im.PROTOCOL_CUSTOM);

        override val isCustomType: Boolean get() = this == CUSTOM
    }
}

interface MutableImEntity : ImEntity, MutableDataEntity

data class Im(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override val protocol: ImEntity.Protocol?,
    override val customProtocol: String?,
    override val data: String?,
) : ImEntity, ExistingDataEntity {
    fun mutableCopy(): MutableIm = MutableIm(
        id, rawContactId, contactId, isPrimary, isSuperPrimary, protocol, customProtocol, data
    )
}

data class MutableIm(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override var protocol: ImEntity.Protocol?,
    override var customProtocol: String?,
    override var data: String?,
) : MutableImEntity, ExistingDataEntity

data class NewIm(
    override var protocol: ImEntity.Protocol? = null,
    override var customProtocol: String? = null,
    override var data: String? = null,
) : MutableImEntity, NewDataEntity
