// Stand-in for Contacts, Reborn (contacts.core.util): a contact's data gathered from all its raw contacts.
package contacts.core.util

import contacts.core.entities.Contact
import contacts.core.entities.GroupMembership
import contacts.core.entities.Name
import contacts.core.entities.Nickname
import contacts.core.entities.Note
import contacts.core.entities.Organization
import contacts.core.entities.Phone
import contacts.core.entities.SipAddress

fun Contact.phoneList(): List<Phone> = rawContacts.flatMap { it.phones }

fun Contact.groupMembershipList(): List<GroupMembership> = rawContacts.flatMap { it.groupMemberships }

fun Contact.nameList(): List<Name> = rawContacts.mapNotNull { it.name }

fun Contact.nicknameList(): List<Nickname> = rawContacts.mapNotNull { it.nickname }

fun Contact.noteList(): List<Note> = rawContacts.mapNotNull { it.note }

fun Contact.organizationList(): List<Organization> = rawContacts.mapNotNull { it.organization }

fun Contact.sipAddressList(): List<SipAddress> = rawContacts.mapNotNull { it.sipAddress }
