// Stand-in for Contacts, Reborn (contacts.core.entities): phone numbers (CommonDataKinds.Phone rows).
package contacts.core.entities

import android.provider.ContactsContract.CommonDataKinds

interface PhoneEntity : DataEntityWithTypeAndLabel<PhoneEntity.Type> {
    val number: String?
    val normalizedNumber: String?

    override val mimeType: MimeType get() = MimeType.Phone
    override val primaryValue: String? get() = number
    override val isBlank: Boolean get() = number.isNullOrBlank() && normalizedNumber.isNullOrBlank()

    enum class Type(override val value: Int) : DataEntity.Type {
        MOBILE(CommonDataKinds.Phone.TYPE_MOBILE),
        WORK(CommonDataKinds.Phone.TYPE_WORK),
        HOME(CommonDataKinds.Phone.TYPE_HOME),
        MAIN(CommonDataKinds.Phone.TYPE_MAIN),
        FAX_WORK(CommonDataKinds.Phone.TYPE_FAX_WORK),
        FAX_HOME(CommonDataKinds.Phone.TYPE_FAX_HOME),
        PAGER(CommonDataKinds.Phone.TYPE_PAGER),
        OTHER(CommonDataKinds.Phone.TYPE_OTHER),
        CUSTOM(CommonDataKinds.BaseTypes.TYPE_CUSTOM),
        CALLBACK(CommonDataKinds.Phone.TYPE_CALLBACK),
        CAR(CommonDataKinds.Phone.TYPE_CAR),
        COMPANY_MAIN(CommonDataKinds.Phone.TYPE_COMPANY_MAIN),
        ISDN(CommonDataKinds.Phone.TYPE_ISDN),
        OTHER_FAX(CommonDataKinds.Phone.TYPE_OTHER_FAX),
        RADIO(CommonDataKinds.Phone.TYPE_RADIO),
        TELEX(CommonDataKinds.Phone.TYPE_TELEX),
        TTY_TDD(CommonDataKinds.Phone.TYPE_TTY_TDD),
        WORK_MOBILE(CommonDataKinds.Phone.TYPE_WORK_MOBILE),
        WORK_PAGER(CommonDataKinds.Phone.TYPE_WORK_PAGER),
        ASSISTANT(CommonDataKinds.Phone.TYPE_ASSISTANT),
        MMS(CommonDataKinds.Phone.TYPE_MMS);

        override val isCustomType: Boolean get() = this == CUSTOM
    }
}

interface MutablePhoneEntity : PhoneEntity, MutableDataEntityWithTypeAndLabel<PhoneEntity.Type>

data class Phone(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override val type: PhoneEntity.Type?,
    override val label: String?,
    override val number: String?,
    override val normalizedNumber: String?,
) : PhoneEntity, ExistingDataEntity {
    fun mutableCopy(): MutablePhone = MutablePhone(
        id, rawContactId, contactId, isPrimary, isSuperPrimary, type, label, number, normalizedNumber
    )
}

data class MutablePhone(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override var type: PhoneEntity.Type?,
    override var label: String?,
    override var number: String?,
    override var normalizedNumber: String?,
) : MutablePhoneEntity, ExistingDataEntity

data class NewPhone(
    override var type: PhoneEntity.Type? = null,
    override var label: String? = null,
    override var number: String? = null,
    override var normalizedNumber: String? = null,
) : MutablePhoneEntity, NewDataEntity
