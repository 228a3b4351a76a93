package com.example.onboardingsdk.locationSDK.sdkInitialization

import android.content.Context
import android.util.Log
import com.quabebex.client.TgSdkMeasurementManager

/**
 * Starts and stops the Teragence network-measurement SDK for LocationSDK; one measurement manager
 * runs at a time.
 */
object Teragence {
    private const val TAG = "Teragence"

    private var measurementManager: TgSdkMeasurementManager? = null

    fun initialize(context: Context) {
        val manager = measurementManager
            ?: TgSdkMeasurementManager(context.applicationContext).also { measurementManager = it }
        manager.startMeasurement({ onSuccess(it) }, { onError(it) })
    }

    fun disable(context: Context) {
        measurementManager?.stopMeasurement()
        measurementManager = null
    }

    fun onSuccess(response: String) {
        Log.d(TAG, "Measurement sent: $response")
    }

    fun onError(error: Exception) {
        Log.e(TAG, "Measurement failed", error)
    }
}
