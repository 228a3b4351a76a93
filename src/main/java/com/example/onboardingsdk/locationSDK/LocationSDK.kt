package com.example.onboardingsdk.locationSDK

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.example.onboardingsdk.locationSDK.sdkInitialization.Monedata
import com.example.onboardingsdk.locationSDK.sdkInitialization.Teragence

/**
 * Starts and stops the location data-collection SDKs the user is told about on the location
 * screens (Monedata, Teragence). They run only while the user has agreed to share location
 * (PreferencesManager) and a location permission is granted.
 *
 * The app gets one from Hilt (AppModule.provideLocationSDK) and starts it in Application.onCreate
 * with [init]; the onboarding screens build their own.
 */
class LocationSDK(context: Context) {
    private val context: Context = context.applicationContext

    /**
     * Keeps the Monedata key for every later start, then starts the SDKs if the user has already
     * agreed to share location.
     */
    fun init(context: Context, key: String) {
        monedataKey = key
        if (PreferencesManager(context).getLocationOn() && hasLocationPermission(context)) {
            initializeAllSDKsSafely()
        }
    }

    /** Starts each SDK; one that fails is logged and does not keep the others from starting. */
    fun initializeAllSDKsSafely() {
        if (!hasLocationPermission(context)) {
            Log.d(TAG, "No location permission; the data-collection SDKs stay off")
            return
        }
        try {
            Monedata.initialize(context, monedataKey)
        } catch (e: Exception) {
            Log.e(TAG, "Monedata could not start", e)
        }
        try {
            Teragence.initialize(context)
        } catch (e: Exception) {
            Log.e(TAG, "Teragence could not start", e)
        }
    }

    /** Stops each SDK; one that fails is logged and does not keep the others from stopping. */
    fun disableThirdPartySDKsSafely() {
        try {
            Monedata.disable(context)
        } catch (e: Exception) {
            Log.e(TAG, "Monedata could not stop", e)
        }
        try {
            Teragence.disable(context)
        } catch (e: Exception) {
            Log.e(TAG, "Teragence could not stop", e)
        }
    }

    private fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    companion object {
        private const val TAG = "LocationSDK"

        /** The Monedata key given to [init]; shared by every instance in the process. */
        private var monedataKey: String = ""
    }
}
