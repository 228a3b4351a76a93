// Stand-in for Contacts, Reborn (contacts.core.entities): postal addresses (CommonDataKinds.StructuredPostal rows).
package contacts.core.entities

import android.provider.ContactsContract.CommonDataKinds

interface AddressEntity : DataEntityWithTypeAndLabel<AddressEntity.Type> {
    val formattedAddress: String?
    val street: String?
    val poBox: String?
    val neighborhood: String?
    val city: String?
    val region: String?
    val postcode: String?
    val country: String?

    override val mimeType: MimeType get() = MimeType.Address
    override val primaryValue: String? get() = formattedAddress
    override val isBlank: Boolean
        get() = listOf(formattedAddress, street, poBox, neighborhood, city, region, postcode, country)
            .all { it.isNullOrBlank() }

    enum class Type(override val value: Int) : DataEntity.Type {
        HOME(CommonDataKinds.StructuredPostal.TYPE_HOME),
        WORK(CommonDataKinds.StructuredPostal.TYPE_WORK),
        OTHER(CommonDataKinds.StructuredPostal.TYPE_OTHER),
        CUSTOM(CommonDataKinds.BaseTypes.TYPE_CUSTOM);

        override val isCustomType: Boolean get() = this == CUSTOM
    }
}

interface MutableAddressEntity : AddressEntity, MutableDataEntityWithTypeAndLabel<AddressEntity.Type>

data class Address(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override val type: AddressEntity.Type?,
    override val label: String?,
    override val formattedAddress: String?,
    override val street: String?,
    override val poBox: String?,
    override val neighborhood: String?,
    override val city: String?,
    override val region: String?,
    override val postcode: String?,
    override val country: String?,
) : AddressEntity, ExistingDataEntity {
    fun mutableCopy(): MutableAddress = MutableAddress(
        id, rawContactId, contactId, isPrimary, isSuperPrimary, type, label, formattedAddress,
        street, poBox, neighborhood, city, region, postcode, country
    )
}

data class MutableAddress(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override var type: AddressEntity.Type?,
    override var label: String?,
    override var formattedAddress: String?,
    override var street: String?,
    override var poBox: String?,
    override var neighborhood: String?,
    override var city: String?,
    override var region: String?,
    override var postcode: String?,
    override var country: String?,
) : MutableAddressEntity, ExistingDataEntity

data class NewAddress(
    override var type: AddressEntity.Type? = null,
    override var label: String? = null,
    override var formattedAddress: String? = null,
    override var street: String? = null,
    override var poBox: String? = null,
    override var neighborhood: String? = null,
    override var city: String? = null,
    override var region: String? = null,
    override var postcode: String? = null,
    override var country: String? = null,
) : MutableAddressEntity, NewDataEntity
