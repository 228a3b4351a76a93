// Stand-in for Contacts, Reborn (contacts.core): the Where DSL, written from the app's calls. A Where is an SQL
// selection with its arguments; a condition on a data column also matches the column's mime type.
package contacts.core

import contacts.core.entities.DataEntity
import java.util.Date

class Where<out T : Field> internal constructor(
    internal val selection: String,
    internal val args: List<String>,
)

private fun <T : Field> T.where(condition: String, args: List<String>): Where<T> {
    val mimeType = requiredMimeType
    return if (mimeType == null) Where("($condition)", args)
    else Where("(mimetype = ? AND $condition)", listOf(mimeType.value) + args)
}

internal fun sqlValue(value: Any?): String = when (value) {
    null -> ""
    is Boolean -> if (value) "1" else "0"
    is DataEntity.Type -> value.value.toString()
    is Date -> value.time.toString()
    else -> value.toString()
}

infix fun <T : Field> T.equalTo(value: Any): Where<T> = where("$columnName = ?", listOf(sqlValue(value)))

/** The column contains [value], ignoring case. */
infix fun <T : Field> T.contains(value: String): Where<T> = where("$columnName LIKE ?", listOf("%$value%"))

infix fun <T : Field> T.`in`(values: Collection<Any>): Where<T> =
    if (values.isEmpty()) where("0", emptyList())
    else where("$columnName IN (${values.joinToString(",") { "?" }})", values.map { sqlValue(it) })

/** The order of results by a field. */
class OrderBy<out T : Field> internal constructor(
    internal val orderField: T,
    internal val isAscending: Boolean,
    internal val ignoreCase: Boolean,
) {
    internal val sql: String
        get() = orderField.columnName + (if (ignoreCase) " COLLATE NOCASE" else "") + if (isAscending) " ASC" else " DESC"
}

fun <T : Field> T.asc(ignoreCase: Boolean = true): OrderBy<T> = OrderBy(this, true, ignoreCase)
