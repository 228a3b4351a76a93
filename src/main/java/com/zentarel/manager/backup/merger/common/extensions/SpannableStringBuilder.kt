/*
 * Appends text to the builder and makes only that newly added range bold and coloured, returning
 * the same builder so calls can be chained.
 */
package com.zentarel.manager.backup.merger.common.extensions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

fun SpannableStringBuilder.boldColor(text:String, color:Int): SpannableStringBuilder{
    val before = this.length
    this.append(text)
    val after = this.length

    // SPAN_EXCLUSIVE_EXCLUSIVE stops text appended later from picking up this style.
    this.setSpan(StyleSpan(Typeface.BOLD), before, after, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.setSpan(ForegroundColorSpan(color), before, after, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return this
}
