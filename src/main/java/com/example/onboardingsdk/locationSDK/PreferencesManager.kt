package com.example.onboardingsdk.locationSDK

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the user's location-sharing choice, which decides whether the data-collection SDKs may
 * run.
 */
class PreferencesManager(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun putLocationOn(isOn: Boolean) {
        preferences.edit().putBoolean(KEY_LOCATION_ON, isOn).apply()
    }

    /** Off until the user has agreed to share location. */
    fun getLocationOn(): Boolean = preferences.getBoolean(KEY_LOCATION_ON, false)

    companion object {
        private const val PREFS_NAME = "location_sdk_preferences"
        private const val KEY_LOCATION_ON = "location_on"
    }
}
