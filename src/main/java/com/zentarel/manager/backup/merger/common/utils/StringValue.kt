/*
 * Holds text until a Context is available: a literal, a string resource with format args, or
 * Empty. asString returns "" for Empty, and also for a resource when the context is null.
 */
package com.zentarel.manager.backup.merger.common.utils

import android.content.Context
import androidx.annotation.StringRes

sealed class StringValue {
    data class DynamicString(val value: String) : StringValue()
    class StringResource(
        @StringRes val resId: Int,
        vararg val args: Any
    ) : StringValue()

    data object Empty : StringValue()

    fun asString(context: Context?): String {
        return when (this) {
            is Empty -> ""
            is DynamicString -> value
            is StringResource -> context?.getString(resId, *args) ?: ""
        }
    }
}
