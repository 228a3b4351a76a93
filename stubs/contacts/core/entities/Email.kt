// Stand-in for Contacts, Reborn (contacts.core.entities): email addresses (CommonDataKinds.Email rows).
package contacts.core.entities

import android.provider.ContactsContract.CommonDataKinds

interface EmailEntity : DataEntityWithTypeAndLabel<EmailEntity.Type> {
    val address: String?

    override val mimeType: MimeType get() = MimeType.Email
    override val primaryValue: String? get() = address
    override val isBlank: Boolean get() = address.isNullOrBlank()

    enum class Type(override val value: Int) : DataEntity.Type {
        HOME(CommonDataKinds.Email.TYPE_HOME),
        WORK(CommonDataKinds.Email.TYPE_WORK),
        OTHER(CommonDataKinds.Email.TYPE_OTHER),
        CUSTOM(CommonDataKinds.BaseTypes.TYPE_CUSTOM);

        override val isCustomType: Boolean get() = this == CUSTOM
    }
}

interface MutableEmailEntity : EmailEntity, MutableDataEntityWithTypeAndLabel<EmailEntity.Type>

data class Email(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override val type: EmailEntity.Type?,
    override val label: String?,
    override val address: String?,
) : EmailEntity, ExistingDataEntity {
    fun mutableCopy(): MutableEmail = MutableEmail(
        id, rawContactId, contactId, isPrimary, isSuperPrimary, type, label, address
    )
}

data class MutableEmail(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override var type: EmailEntity.Type?,
    override var label: String?,
    override var address: String?,
) : MutableEmailEntity, ExistingDataEntity

data class NewEmail(
    override var type: EmailEntity.Type? = null,
    override var label: String? = null,
    override var address: String? = null,
) : MutableEmailEntity, NewDataEntity
