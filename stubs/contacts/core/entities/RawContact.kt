// Stand-in for Contacts, Reborn (contacts.core.entities): raw contacts (ContactsContract.RawContacts rows with their data).
package contacts.core.entities

import android.accounts.Account

/** The data of a raw contact, stored or new. */
interface RawContactEntity : Entity {
    val addresses: List<AddressEntity>
    val emails: List<EmailEntity>
    val events: List<EventEntity>
    val groupMemberships: List<GroupMembershipEntity>
    val ims: List<ImEntity>
    val name: NameEntity?
    val nickname: NicknameEntity?
    val note: NoteEntity?
    val options: OptionsEntity?
    val organization: OrganizationEntity?
    val phones: List<PhoneEntity>
    val relations: List<RelationEntity>
    val sipAddress: SipAddressEntity?
    val websites: List<WebsiteEntity>

    override val isBlank: Boolean
        get() = addresses.all { it.isBlank } && emails.all { it.isBlank } && events.all { it.isBlank } &&
            ims.all { it.isBlank } && name?.isBlank != false && nickname?.isBlank != false &&
            note?.isBlank != false && organization?.isBlank != false && phones.all { it.isBlank } &&
            relations.all { it.isBlank } && sipAddress?.isBlank != false && websites.all { it.isBlank }
}

/** A stored raw contact. */
interface ExistingRawContactEntity : RawContactEntity, ExistingEntity

data class RawContact(
    override val id: Long,
    val contactId: Long,
    val account: Account?,
    val displayNamePrimary: String?,
    val displayNameAlt: String?,
    override val addresses: List<Address>,
    override val emails: List<Email>,
    override val events: List<Event>,
    override val groupMemberships: List<GroupMembership>,
    override val ims: List<Im>,
    override val name: Name?,
    override val nickname: Nickname?,
    override val note: Note?,
    override val options: Options?,
    override val organization: Organization?,
    override val phones: List<Phone>,
    val photo: Photo?,
    override val relations: List<Relation>,
    override val sipAddress: SipAddress?,
    override val websites: List<Website>,
) : ExistingRawContactEntity {

    fun mutableCopy(): MutableRawContact = MutableRawContact(
        id = id,
        contactId = contactId,
        account = account,
        displayNamePrimary = displayNamePrimary,
        displayNameAlt = displayNameAlt,
        addresses = addresses.mapTo(mutableListOf<MutableAddressEntity>()) { it.mutableCopy() },
        emails = emails.mapTo(mutableListOf<MutableEmailEntity>()) { it.mutableCopy() },
        events = events.mapTo(mutableListOf<MutableEventEntity>()) { it.mutableCopy() },
        groupMemberships = groupMemberships.toMutableList<GroupMembershipEntity>(),
        ims = ims.mapTo(mutableListOf<MutableImEntity>()) { it.mutableCopy() },
        name = name?.mutableCopy(),
        nickname = nickname?.mutableCopy(),
        note = note?.mutableCopy(),
        options = options?.mutableCopy(),
        organization = organization?.mutableCopy(),
        phones = phones.mapTo(mutableListOf<MutablePhoneEntity>()) { it.mutableCopy() },
        photo = photo,
        relations = relations.mapTo(mutableListOf<MutableRelationEntity>()) { it.mutableCopy() },
        sipAddress = sipAddress?.mutableCopy(),
        websites = websites.mapTo(mutableListOf<MutableWebsiteEntity>()) { it.mutableCopy() },
    )
}

/** A stored raw contact whose data can be changed, then written with Update.rawContacts or Update.contacts. */
data class MutableRawContact(
    override val id: Long,
    val contactId: Long,
    val account: Account?,
    val displayNamePrimary: String?,
    val displayNameAlt: String?,
    override var addresses: MutableList<MutableAddressEntity>,
    override var emails: MutableList<MutableEmailEntity>,
    override var events: MutableList<MutableEventEntity>,
    override var groupMemberships: MutableList<GroupMembershipEntity>,
    override var ims: MutableList<MutableImEntity>,
    override var name: MutableNameEntity?,
    override var nickname: MutableNicknameEntity?,
    override var note: MutableNoteEntity?,
    override var options: MutableOptionsEntity?,
    override var organization: MutableOrganizationEntity?,
    override var phones: MutableList<MutablePhoneEntity>,
    val photo: Photo?,
    override var relations: MutableList<MutableRelationEntity>,
    override var sipAddress: MutableSipAddressEntity?,
    override var websites: MutableList<MutableWebsiteEntity>,
) : ExistingRawContactEntity

/** A raw contact to insert with Insert.rawContacts. */
data class NewRawContact(
    override var addresses: MutableList<NewAddress> = mutableListOf(),
    override var emails: MutableList<NewEmail> = mutableListOf(),
    override var events: MutableList<NewEvent> = mutableListOf(),
    override var groupMemberships: MutableList<NewGroupMembership> = mutableListOf(),
    override var ims: MutableList<NewIm> = mutableListOf(),
    override var name: NewName? = null,
    override var nickname: NewNickname? = null,
    override var note: NewNote? = null,
    override var options: NewOptions? = null,
    override var organization: NewOrganization? = null,
    override var phones: MutableList<NewPhone> = mutableListOf(),
    override var relations: MutableList<NewRelation> = mutableListOf(),
    override var sipAddress: NewSipAddress? = null,
    override var websites: MutableList<NewWebsite> = mutableListOf(),
) : RawContactEntity
