// Stand-in for Contacts, Reborn (contacts.core.entities): the date of an event, with or without a year.
package contacts.core.entities

import java.util.Locale

/**
 * [month] counts from 0 (January), as java.util.Calendar does. The stored form (Event.START_DATE) and
 * [toString] are "yyyy-MM-dd", or "--MM-dd" without a year.
 */
data class EventDate internal constructor(
    val year: Int?,
    val month: Int,
    val dayOfMonth: Int,
) : Entity {

    override val isBlank: Boolean get() = false

    override fun toString(): String =
        if (year != null) String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
        else String.format(Locale.US, "--%02d-%02d", month + 1, dayOfMonth)

    companion object {
        fun from(year: Int?, month: Int, dayOfMonth: Int): EventDate = EventDate(year, month, dayOfMonth)

        private val WITH_YEAR = Regex("""^(\d{4})-(\d{1,2})-(\d{1,2})""")
        private val WITHOUT_YEAR = Regex("""^--(\d{1,2})-?(\d{1,2})""")

        /** Reads the stored form; anything else gives null. */
        internal fun fromStored(value: String?): EventDate? {
            if (value == null) return null
            WITH_YEAR.find(value)?.destructured?.let { (y, m, d) ->
                return EventDate(y.toInt(), m.toInt() - 1, d.toInt())
            }
            WITHOUT_YEAR.find(value)?.destructured?.let { (m, d) ->
                return EventDate(null, m.toInt() - 1, d.toInt())
            }
            return null
        }
    }
}
