// Stand-in for Contacts, Reborn (contacts.core.util): between groups and group memberships.
package contacts.core.util

import contacts.core.Contacts
import contacts.core.GroupsFields
import contacts.core.entities.Group
import contacts.core.entities.GroupMembership
import contacts.core.entities.NewGroupMembership
import contacts.core.equalTo

/** The group this membership points to; null when it is gone or can't be read. */
fun GroupMembership.group(contacts: Contacts): Group? {
    val groupId = groupId ?: return null
    return contacts.groups().query().where(GroupsFields.Id equalTo groupId).find().firstOrNull()
}

/** A new membership of this group, to add to a raw contact's group memberships. */
fun Group.newMembership(): NewGroupMembership = NewGroupMembership(id)

fun Collection<Group>.newMemberships(): List<NewGroupMembership> = map { it.newMembership() }
