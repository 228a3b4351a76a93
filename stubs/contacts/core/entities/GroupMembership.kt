// Stand-in for Contacts, Reborn (contacts.core.entities): group memberships (CommonDataKinds.GroupMembership rows).
package contacts.core.entities

interface GroupMembershipEntity : DataEntity {
    /** The row id of the group (Groups._ID). */
    val groupId: Long?

    override val mimeType: MimeType get() = MimeType.GroupMembership
    override val primaryValue: String? get() = groupId?.toString()
    override val isBlank: Boolean get() = groupId == null
}

data class GroupMembership(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override val groupId: Long?,
) : GroupMembershipEntity, ExistingDataEntity

data class NewGroupMembership(
    override var groupId: Long? = null,
) : GroupMembershipEntity, NewDataEntity
