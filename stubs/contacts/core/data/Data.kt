// Stand-in for Contacts, Reborn (contacts.core.data): updating and deleting single data rows.
package contacts.core.data

import android.content.ContentUris
import android.provider.ContactsContract
import contacts.core.AbstractDataField
import contacts.core.Contacts
import contacts.core.entities.ExistingDataEntity
import contacts.core.includedKinds
import contacts.core.resolver
import contacts.core.updateData

class Data internal constructor(private val contacts: Contacts) {
    fun update(): DataUpdate = DataUpdate(contacts)
    fun delete(): DataDelete = DataDelete(contacts)
}

/** Writes data entities to their rows; when fields are included, only entities of those kinds are written. */
class DataUpdate internal constructor(private val contacts: Contacts) {

    private val include = mutableSetOf<AbstractDataField>()
    private val data = mutableListOf<ExistingDataEntity>()

    fun include(fields: Collection<AbstractDataField>) = include(fields.asSequence())
    fun include(fields: Sequence<AbstractDataField>): DataUpdate = apply { include += fields }

    fun data(vararg data: ExistingDataEntity): DataUpdate = apply { this.data += data }

    fun commit(): Result {
        val allowed = contacts.permissions.canUpdateDelete()
        val kinds = includedKinds(include)
        var ok = data.isNotEmpty()
        for (entity in data) {
            if (kinds != null && entity.mimeType !in kinds) continue
            ok = allowed && contacts.resolver.updateData(entity) && ok
        }
        return Result(ok)
    }

    class Result internal constructor(val isSuccessful: Boolean)
}

class DataDelete internal constructor(private val contacts: Contacts) {

    private val dataIds = linkedSetOf<Long>()

    fun data(vararg data: ExistingDataEntity): DataDelete = apply { dataIds += data.map { it.id } }

    fun commit(): Result {
        val allowed = contacts.permissions.canUpdateDelete()
        var ok = dataIds.isNotEmpty()
        for (id in dataIds) {
            ok = allowed && contacts.resolver.delete(
                ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, id), null, null
            ) > 0 && ok
        }
        return Result(ok)
    }

    class Result internal constructor(val isSuccessful: Boolean)
}
