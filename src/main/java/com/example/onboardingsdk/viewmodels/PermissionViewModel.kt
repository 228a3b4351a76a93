/*
 * Exposes LiveData flags for phone and notification permission state and keeps per-key integer
 * counters in a private preferences file. The permission checks ask the system first and, if the
 * permission is not granted, answer from the stored counter instead. That counter only rises
 * through incrementCount, so the fallback depends on callers incrementing the same key that the
 * check reads.
 */
package com.example.onboardingsdk.viewmodels

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class PermissionViewModel(application: Application) : AndroidViewModel(application) {

    val preferences =
        application.getSharedPreferences("permission_prefs", Context.MODE_PRIVATE)

    // LiveData to observe permission status changes
    val phoneStatus = MutableLiveData<Boolean>()
    fun setPhoneStatus(isPhoneState: Boolean) {
        // LiveData.setValue throws if it is called off the main thread.
        phoneStatus.setValue(isPhoneState)
    }

    val notificationStatus = MutableLiveData<Boolean>()
    fun setNotificationStatus(isPhoneState: Boolean) {
        notificationStatus.setValue(isPhoneState)
    }

    val locationStatus = MutableLiveData<Boolean>()

    /**
     * A missing key reads as 0, so the first call stores 1.
     */
    fun incrementCount(key: String) {
        val count = preferences.getInt(key, 0)
        preferences.edit().putInt(key, count + 1).apply()
    }

    /**
     * Stores 0 explicitly rather than removing the key. A later read returns 0 either way.
     */
    fun resetCount(key: String) {
        preferences.edit().putInt(key, 0).apply()
    }

    /**
     * A true result can come from the counter alone, without the system grant.
     */
    fun hasPhonePermission(context: Activity): Boolean {
        val hasPermission = ContextCompat.checkSelfPermission(
            context, Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
        return if (hasPermission) {
            true
        } else {
            val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(
                context, Manifest.permission.READ_PHONE_STATE
            )

            if (shouldShow) {
                // The threshold is 1 when phone_permission_granted_once is true, else 2. For
                // example, a count of 1 gives true only when that flag is set.
                preferences.getInt("phone_permission_granted", 0) >= if (preferences.getBoolean("phone_permission_granted_once", false)) 1 else 2
            } else {
                preferences.getInt("phone_permission_granted", 0) >= if (preferences.getBoolean("phone_permission_granted_once", false)) 1 else 2
            }
        }
    }

    fun hasLocationPermission(context: FragmentActivity): Boolean {
        val hasPermission = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        return if (hasPermission) {
            true
        } else {
            val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            )

            if (shouldShow) {
                // Location uses a fixed threshold of 2 with no once flag. A count of 1 returns
                // false, and 2 or more returns true.
                preferences.getInt("location_permission_granted", 0) >= 2
            } else {
                preferences.getInt("location_permission_granted", 0) >= 2
            }
        }
    }
}
