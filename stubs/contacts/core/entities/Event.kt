// Stand-in for Contacts, Reborn (contacts.core.entities): events such as birthdays (CommonDataKinds.Event rows).
package contacts.core.entities

import android.provider.ContactsContract.CommonDataKinds

interface EventEntity : DataEntityWithTypeAndLabel<EventEntity.Type> {
    val date: EventDate?

    override val mimeType: MimeType get() = MimeType.Event
    override val primaryValue: String? get() = date?.toString()
    override val isBlank: Boolean get() = date == null

    enum class Type(override val value: Int) : DataEntity.Type {
        BIRTHDAY(CommonDataKinds.Event.TYPE_BIRTHDAY),
        ANNIVERSARY(CommonDataKinds.Event.TYPE_ANNIVERSARY),
        OTHER(CommonDataKinds.Event.TYPE_OTHER),
        CUSTOM(CommonDataKinds.BaseTypes.TYPE_CUSTOM);

        override val isCustomType: Boolean get() = this == CUSTOM
    }
}

interface MutableEventEntity : EventEntity, MutableDataEntityWithTypeAndLabel<EventEntity.Type>

data class Event(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override val type: EventEntity.Type?,
    override val label: String?,
    override val date: EventDate?,
) : EventEntity, ExistingDataEntity {
    fun mutableCopy(): MutableEvent = MutableEvent(
        id, rawContactId, contactId, isPrimary, isSuperPrimary, type, label, date
    )
}

data class MutableEvent(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override var type: EventEntity.Type?,
    override var label: String?,
    override var date: EventDate?,
) : MutableEventEntity, ExistingDataEntity

data class NewEvent(
    override var type: EventEntity.Type? = null,
    override var label: String? = null,
    override var date: EventDate? = null,
) : MutableEventEntity, NewDataEntity
