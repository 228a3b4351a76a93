/*
 * Extension helpers on View that set visibility from a boolean, fire key-press haptic feedback and
 * attach a throttled click handler. beVisibleIf and beGoneIf hide with GONE, which frees the
 * view's layout space, while beVisibleElseInvisible and beInVisibleElseVisible hide with
 * INVISIBLE, which keeps the space reserved.
 */
package com.zentarel.manager.backup.merger.common.extensions

import android.view.HapticFeedbackConstants
import android.view.View
import com.zentarel.manager.backup.merger.common.utils.SafeClickListener

fun View.beVisible(){
    visibility = View.VISIBLE
}

fun View.beInvisible(){
    visibility = View.INVISIBLE
}

fun View.beGone(){
    visibility = View.GONE
}

fun View.beVisibleIf(visible:Boolean) = if(visible) beVisible() else beGone()

fun View.beVisibleElseInvisible(visible: Boolean) = if (visible) beVisible() else beInvisible()

fun View.beGoneIf(beGone: Boolean) = beVisibleIf(!beGone)

fun View.beInVisibleElseVisible(beInVisible: Boolean) =
    if (beInVisible) beInvisible() else beVisible()

/**
 * FLAG_IGNORE_GLOBAL_SETTING asks for the feedback even when the user has turned haptics off in
 * system settings. The Boolean reports whether the feedback was performed.
 */
fun View.performHapticFeedback(): Boolean {
    return this.performHapticFeedback(
        HapticFeedbackConstants.VIRTUAL_KEY,
        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
    )
}

/**
 * SafeClickListener's default 1000 ms interval applies, so taps repeated within a second of an
 * accepted one are dropped.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener { view ->
        onSafeClick(view)
    }
    setOnClickListener(safeClickListener)
}
