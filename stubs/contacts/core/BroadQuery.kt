// Stand-in for Contacts, Reborn (contacts.core.BroadQuery): finds contacts by a text that partially matches their data.
package contacts.core

import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.Data
import contacts.core.entities.Contact

class BroadQuery internal constructor(private val contacts: Contacts) {

    /** Which data the text is matched against. */
    enum class Match { ANY, PHONE, EMAIL }

    private var match = Match.ANY
    private var text: String? = null

    fun match(match: Match): BroadQuery = apply { this.match = match }

    /** Null or blank matches every contact. */
    fun wherePartiallyMatches(text: String?): BroadQuery = apply { this.text = text }

    fun find(): Result {
        if (!contacts.permissions.canQuery()) return Result(emptyList())
        val resolver = contacts.resolver
        val text = text
        val contactIds = if (text.isNullOrBlank()) null else {
            val like = "%$text%"
            val (selection, args) = when (match) {
                Match.PHONE -> "${Data.MIMETYPE} = ? AND (${CommonDataKinds.Phone.NUMBER} LIKE ? OR " +
                    "${CommonDataKinds.Phone.NORMALIZED_NUMBER} LIKE ?)" to
                    listOf(CommonDataKinds.Phone.CONTENT_ITEM_TYPE, like, like)
                Match.EMAIL -> "${Data.MIMETYPE} = ? AND ${CommonDataKinds.Email.ADDRESS} LIKE ?" to
                    listOf(CommonDataKinds.Email.CONTENT_ITEM_TYPE, like)
                Match.ANY -> "${Data.DISPLAY_NAME_PRIMARY} LIKE ? OR (${Data.MIMETYPE} != ? AND data1 LIKE ?)" to
                    listOf(like, CommonDataKinds.Photo.CONTENT_ITEM_TYPE, like)
            }
            resolver.rows(Data.CONTENT_URI, arrayOf(Data.CONTACT_ID), selection, args)
                .mapNotNullTo(linkedSetOf()) { it.long(Data.CONTACT_ID) }
        }
        return Result(resolver.readContacts(contactIds, null, "${Data.DISPLAY_NAME_PRIMARY} COLLATE NOCASE ASC"))
    }

    class Result internal constructor(contacts: List<Contact>) : List<Contact> by contacts
}
