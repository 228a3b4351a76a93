/*
 * Sends Firebase Analytics events with an empty parameter bundle and records each sent name as a
 * true flag in a private preferences file, which logEventOnce checks so that a name is sent only
 * once.
 */
package com.example.onboardingsdk.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

class EventTracker(context: Context) {

    val preferences: SharedPreferences =
        context.getSharedPreferences("tracking_preferences", Context.MODE_PRIVATE)
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun logEventOnce(eventName: String) {
        if (!preferences.getBoolean(eventName, false)) {
            val bundle = Bundle()
            analytics.logEvent(eventName, bundle)
            preferences.edit().putBoolean(eventName, true).apply()
            Log.e("TAGEVENT", "logEventOnce: $eventName")
        }
    }

    fun logEvent(eventName: String) {
        val bundle = Bundle()
        analytics.logEvent(eventName, bundle)
        // Setting the same flag here means a later logEventOnce with this name sends nothing.
        preferences.edit().putBoolean(eventName, true).apply()
        Log.e("TAGEVENT", "logEventOnce: $eventName")
    }
}
