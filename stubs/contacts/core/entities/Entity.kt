// Stand-in for Contacts, Reborn (contacts.core.entities): the base entity types, written from the app's calls.
package contacts.core.entities

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Modifier

/** Every entity can be put in a Bundle (the app passes contacts and data to fragments). */
interface Entity : Parcelable {

    /** True when the entity holds no data worth writing. */
    val isBlank: Boolean

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = EntityParcel.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<Any> = EntityParcel
    }
}

/** An entity that is stored in the contacts store, with its row id. */
interface ExistingEntity : Entity {
    val id: Long
}

/**
 * Writes an entity as its class name and the values of its constructor properties, and reads it back
 * through that constructor (entities are data classes whose fields are their constructor properties).
 */
internal object EntityParcel : Parcelable.ClassLoaderCreator<Any> {

    fun write(entity: Any, dest: Parcel) {
        dest.writeString(entity.javaClass.name)
        for (field in fields(entity.javaClass)) dest.writeValue(field.get(entity))
    }

    override fun createFromParcel(source: Parcel): Any = createFromParcel(source, null)

    override fun createFromParcel(source: Parcel, loader: ClassLoader?): Any {
        val classLoader = loader ?: EntityParcel::class.java.classLoader
        val type = Class.forName(source.readString()!!, true, classLoader)
        val fields = fields(type)
        val values = Array<Any?>(fields.size) { source.readValue(classLoader) }
        val fieldTypes = fields.map { it.type }
        val constructor = type.declaredConstructors.first { it.parameterTypes.toList() == fieldTypes }
        constructor.isAccessible = true
        return constructor.newInstance(*values)
    }

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)

    private fun fields(type: Class<*>) = type.declaredFields
        .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
        .onEach { it.isAccessible = true }
}
