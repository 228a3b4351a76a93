/*
 * Sealed reminder list row type: either a reminder entry or a header whose title is a StringValue.
 */
package com.zentarel.manager.backup.merger.domain.model

import com.zentarel.manager.backup.merger.common.utils.StringValue

sealed class ReminderItem {

    /**
     * Id defaults to null and contactNumber to an empty list, so only title and timeStamp must be
     * given; the var fields allow in-place edits.
     */
    data class Reminder(
        val id: Long? = null,
        var title: String,
        var timeStamp: Long,
        var description: String? = null,
        var contactName: String? = null,
        var contactNumber: List<String> = listOf(),
        ) : ReminderItem()


    data class ReminderHeader(
        val titleId: StringValue
    ): ReminderItem()

}
