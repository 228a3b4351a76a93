package com.example.onboardingsdk.locationSDK.sdkInitialization

import android.content.Context
import android.util.Log

/**
 * Starts and stops the Monedata SDK ("Monedata & partners" on the location screens) for
 * LocationSDK.
 */
object Monedata {
    private const val TAG = "Monedata"

    /** Starts Monedata with the app's key; it is called only once the user has agreed to share location. */
    fun initialize(context: Context, key: String) {
        io.monedata.Monedata.initialize(context, key, true) { onInitialized(it) }
    }

    fun disable(context: Context) {
        io.monedata.Monedata.stop(context)
    }

    fun onInitialized(success: Boolean) {
        if (success) {
            Log.d(TAG, "Monedata started")
        } else {
            Log.e(TAG, "Monedata did not start")
        }
    }
}
