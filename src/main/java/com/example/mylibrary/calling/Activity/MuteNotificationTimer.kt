/*
 * Counts down once per second with no per-tick work and, when time runs out, stores -1 under
 * MUTE_NOTIFICATION in the smart_messages preferences.
 */
package com.example.mylibrary.calling.Activity

import android.content.Context
import android.os.CountDownTimer

class MuteNotificationTimer(millisInFuture: Long, private val activity: MainCallActivity) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // No per-tick work
    }

    override fun onFinish() {
        activity.getPreferenceHelper().apply {
            preferences = activity.getSharedPreferences("smart_messages", Context.MODE_PRIVATE)
            editor = preferences.edit()
            editor.putInt("MUTE_NOTIFICATION", -1)
            // apply writes asynchronously, so onFinish does not block the main thread on disk.
            editor.apply()
        }
    }
}
