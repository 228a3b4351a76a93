// Stand-in for Contacts, Reborn (contacts.core.entities): a contact's or raw contact's options (starred, ringtone, send to voicemail).
package contacts.core.entities

import android.net.Uri

interface OptionsEntity : Entity {
    val starred: Boolean?
    val customRingtone: Uri?
    val sendToVoicemail: Boolean?

    override val isBlank: Boolean get() = starred == null && customRingtone == null && sendToVoicemail == null
}

interface MutableOptionsEntity : OptionsEntity {
    override var starred: Boolean?
    override var customRingtone: Uri?
}

/** [id] is the id of the contact or raw contact row that holds the options. */
data class Options(
    override val id: Long,
    override val starred: Boolean?,
    override val customRingtone: Uri?,
    override val sendToVoicemail: Boolean?,
) : OptionsEntity, ExistingEntity {
    fun mutableCopy(): MutableOptions = MutableOptions(id, starred, customRingtone, sendToVoicemail)
}

data class MutableOptions(
    override val id: Long,
    override var starred: Boolean?,
    override var customRingtone: Uri?,
    override var sendToVoicemail: Boolean?,
) : MutableOptionsEntity, ExistingEntity

data class NewOptions(
    override var starred: Boolean? = null,
    override var customRingtone: Uri? = null,
    override var sendToVoicemail: Boolean? = null,
) : MutableOptionsEntity
