// Stand-in for Contacts, Reborn (contacts.core.entities): SIP addresses (CommonDataKinds.SipAddress rows).
package contacts.core.entities

interface SipAddressEntity : DataEntity {
    val sipAddress: String?

    override val mimeType: MimeType get() = MimeType.SipAddress
    override val primaryValue: String? get() = sipAddress
    override val isBlank: Boolean get() = sipAddress.isNullOrBlank()
}

interface MutableSipAddressEntity : SipAddressEntity, MutableDataEntity

data class SipAddress(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override val sipAddress: String?,
) : SipAddressEntity, ExistingDataEntity {
    fun mutableCopy(): MutableSipAddress = MutableSipAddress(id, rawContactId, contactId, isPrimary, isSuperPrimary, sipAddress)
}

data class MutableSipAddress(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override var sipAddress: String?,
) : MutableSipAddressEntity, ExistingDataEntity

data class NewSipAddress(
    override var sipAddress: String? = null,
) : MutableSipAddressEntity, NewDataEntity
