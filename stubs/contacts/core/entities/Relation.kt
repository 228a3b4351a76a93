// Stand-in for Contacts, Reborn (contacts.core.entities): relations (CommonDataKinds.Relation rows).
package contacts.core.entities

import android.provider.ContactsContract.CommonDataKinds

interface RelationEntity : DataEntityWithTypeAndLabel<RelationEntity.Type> {
    val name: String?

    override val mimeType: MimeType get() = MimeType.Relation
    override val primaryValue: String? get() = name
    override val isBlank: Boolean get() = name.isNullOrBlank()

    enum class Type(override val value: Int) : DataEntity.Type {
        ASSISTANT(CommonDataKinds.Relation.TYPE_ASSISTANT),
        BROTHER(CommonDataKinds.Relation.TYPE_BROTHER),
        CHILD(CommonDataKinds.Relation.TYPE_CHILD),
        DOMESTIC_PARTNER(CommonDataKinds.Relation.TYPE_DOMESTIC_PARTNER),
        FATHER(CommonDataKinds.Relation.TYPE_FATHER),
        FRIEND(CommonDataKinds.Relation.TYPE_FRIEND),
        MANAGER(CommonDataKinds.Relation.TYPE_MANAGER),
        MOTHER(CommonDataKinds.Relation.TYPE_MOTHER),
        PARENT(CommonDataKinds.Relation.TYPE_PARENT),
        PARTNER(CommonDataKinds.Relation.TYPE_PARTNER),
        REFERRED_BY(CommonDataKinds.Relation.TYPE_REFERRED_BY),
        RELATIVE(CommonDataKinds.Relation.TYPE_RELATIVE),
        SISTER(CommonDataKinds.Relation.TYPE_SISTER),
        SPOUSE(CommonDataKinds.Relation.TYPE_SPOUSE),
        CUSTOM(CommonDataKinds.BaseTypes.TYPE_CUSTOM);

        override val isCustomType: Boolean get() = this == CUSTOM
    }
}

interface MutableRelationEntity : RelationEntity, MutableDataEntityWithTypeAndLabel<RelationEntity.Type>

data class Relation(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override val type: RelationEntity.Type?,
    override val label: String?,
    override val name: String?,
) : RelationEntity, ExistingDataEntity {
    fun mutableCopy(): MutableRelation = MutableRelation(
        id, rawContactId, contactId, isPrimary, isSuperPrimary, type, label, name
    )
}

data class MutableRelation(
    override val id: Long,
    override val rawContactId: Long,
    override val contactId: Long,
    val isPrimary: Boolean,
    override val isSuperPrimary: Boolean,
    override var type: RelationEntity.Type?,
    override var label: String?,
    override var name: String?,
) : MutableRelationEntity, ExistingDataEntity

data class NewRelation(
    override var type: RelationEntity.Type? = null,
    override var label: String? = null,
    override var name: String? = null,
) : MutableRelationEntity, NewDataEntity
