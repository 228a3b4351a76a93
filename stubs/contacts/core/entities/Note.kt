// Stand-in for Contacts, Reborn (contacts.core.entities): notes (CommonDataKinds.Note rows).
package contacts.core.entities

interface NoteEntity : DataEntity {
    val note: String?

    override val mimeType: MimeType get() = MimeType.Note
    override val primaryValue: String? get() = note
    override val isBlank: Boolean get() = note.isNullOrBlank()
}

interface MutableNoteEntity : NoteEntity, MutableDataEntity

data class Note(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override val note: String?,
) : NoteEntity, ExistingDataEntity {
    fun mutableCopy(): MutableNote = MutableNote(id, rawContactId, contactId, isPrimary, isSuperPrimary, note)
}

data class MutableNote(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override var note: String?,
) : MutableNoteEntity, ExistingDataEntity

data class NewNote(
    override var note: String? = null,
) : MutableNoteEntity, NewDataEntity
