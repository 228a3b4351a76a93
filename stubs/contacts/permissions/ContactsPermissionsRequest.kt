// Stand-in for Contacts, Reborn (contacts.permissions): the *WithPermission forms. The real ones first ask the user
// for the contacts permissions; this stand-in asks nothing and returns the builder, which finds or writes nothing
// while the permission is missing (the app asks for the permissions itself before it gets here).
package contacts.permissions

import contacts.core.Contacts
import contacts.core.Insert
import contacts.core.Query

@Suppress("RedundantSuspendModifier")
suspend fun Contacts.queryWithPermission(): Query = query()

@Suppress("RedundantSuspendModifier")
suspend fun Contacts.insertWithPermission(): Insert = insert()
