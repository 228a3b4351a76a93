/*
 * Types one character into an EditText by dispatching a synthetic key-down event carrying the
 * matching key code, so the view handles it as if that key had been pressed.
 */
package com.zentarel.manager.backup.merger.common.extensions

import android.view.KeyEvent
import android.widget.EditText

fun EditText.addCharacter(c: Char) {
    dispatchKeyEvent(getKeyEvent(getCharKeyCode(c)))
}

fun EditText.getKeyEvent(keyCode: Int): KeyEvent {
    return KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0)
}

private fun getCharKeyCode(c: Char): Int {
    // Only digits, '+' and '*' have their own key codes; any other character, letters included, is
    // sent as the pound key.
    return when (c) {
        '0' -> KeyEvent.KEYCODE_0
        '1' -> KeyEvent.KEYCODE_1
        '2' -> KeyEvent.KEYCODE_2
        '3' -> KeyEvent.KEYCODE_3
        '4' -> KeyEvent.KEYCODE_4
        '5' -> KeyEvent.KEYCODE_5
        '6' -> KeyEvent.KEYCODE_6
        '7' -> KeyEvent.KEYCODE_7
        '8' -> KeyEvent.KEYCODE_8
        '9' -> KeyEvent.KEYCODE_9
        '+' -> KeyEvent.KEYCODE_PLUS
        '*' -> KeyEvent.KEYCODE_STAR
        else -> KeyEvent.KEYCODE_POUND
    }
}
