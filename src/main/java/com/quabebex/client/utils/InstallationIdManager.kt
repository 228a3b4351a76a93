/*
 * Hands out a random UUID kept in private shared preferences, and replaces it with a fresh one
 * once the stored creation time falls on an earlier UTC day.
 */
package com.quabebex.client.utils

import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

class InstallationIdManager(private val context: Context) {
    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
    }

    fun getInstallationId(): String {
        val currentTime = System.currentTimeMillis()
        val createTime = sharedPrefs.getLong(INSTALLATION_ID_CREATE_TIME_KEY, 0L)
        // Integer division by 86,400,000 ms gives whole UTC days since the epoch; for example,
        // 90,000,000 ms becomes day 1.
        val currentTimeInDays = currentTime / (24 * 60 * 60 * 1000)
        val createTimeInDays = createTime / (24 * 60 * 60 * 1000)

        var id = sharedPrefs.getString(INSTALLATION_ID_KEY, null)
        // Only a later day triggers rotation, so a clock set back keeps the old id, and a missing
        // create time reads as day 0.
        if (id == null || currentTimeInDays > createTimeInDays) {
            id = UUID.randomUUID().toString()
            with(sharedPrefs.edit()) {
                putString(INSTALLATION_ID_KEY, id)
                putLong(INSTALLATION_ID_CREATE_TIME_KEY, currentTime)
                apply()
            }
        }
        return id
    }

    companion object {
        private const val PREFS_FILE_NAME = "app_preferences"
        private const val INSTALLATION_ID_KEY = "installation_id"
        private const val INSTALLATION_ID_CREATE_TIME_KEY = "installation_id_create_time"
    }
}
