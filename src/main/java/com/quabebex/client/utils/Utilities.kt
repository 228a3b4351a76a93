/*
 * Handles sensor data for the client: it encodes the data as JSON, reads network registration and
 * network override data only when permitted, and POSTs the encoded payload over HTTP without
 * blocking. Both lookup functions return null without READ_PHONE_STATE permission, and the
 * override lookup also needs a registered LTE cell and non-null registration data. The outcome of
 * the POST reaches the caller only through the success or error callback, which OkHttp invokes on
 * its own background thread.
 */
package com.quabebex.client.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.quabebex.client.datacollectors.collectNetworkRegistrationInfo
import com.quabebex.client.datacollectors.determineNetworkOverride
import com.quabebex.client.models.CustomCellInfo
import com.quabebex.client.models.NetworkRegistrationData
import com.quabebex.client.models.SensorData
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.UUID

private const val TAG = "TgSdkMeasurementManager"

internal fun serializeSensorData(sensorData: SensorData): String = Json.encodeToString(sensorData)

fun getNetworkOverrideInfoIfPossible(
    context: Context,
    cellInfo: List<CustomCellInfo>,
    networkRegistrationInfo: NetworkRegistrationData?
): String? {
    if (ContextCompat.checkSelfPermission(
            context, Manifest.permission.READ_PHONE_STATE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        Log.d(TAG, "Permission READ_PHONE_STATE not granted")
        return null
    }
    // Needs at least one LTE cell flagged IsRegistered, so an empty cellInfo list yields null.
    if (cellInfo.any {
            it is CustomCellInfo.Lte && it.IsRegistered
        } && networkRegistrationInfo != null
    ) {
        return determineNetworkOverride(cellInfo, networkRegistrationInfo)
    } else {
        Log.d(
            TAG, "No registered LTE cells or network registration info is null"
        )
        return null
    }
}

fun getNetworkRegistrationInfoIfPossible(
    context: Context
): NetworkRegistrationData? {
    return if (ContextCompat.checkSelfPermission(
            context, Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        collectNetworkRegistrationInfo(context)
    } else {
        Log.d(TAG, "getNetworkRegistrationInfoIfPossible returned null")
        null
    }
}

fun postSensorData(
    serializedData: String, successCallback: (String) -> Unit, errorCallback: (IOException) -> Unit
) {
    // A new OkHttpClient is built on every call, so posts share no connection pool or dispatcher.
    val client = OkHttpClient()
    val mediaType = "application/json; charset=utf-8".toMediaType()
    val requestBody = serializedData.toRequestBody(mediaType)
    // Each request sends a fresh random UUID in the Tg-Sdk-Head header.
    val uuid = UUID.randomUUID().toString()

    val request = Request.Builder()
        .url("https://data.measurement-service.example/ingest/v1/sdk/measurement")
        .header("Tg-Sdk-Head", uuid)
        .post(requestBody)
        .build()

    client.newCall(request).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Log.e(TAG, "Error posting sensor data: ${e.localizedMessage}")
            // The transport failure is wrapped in a new IOException that keeps the original as its
            // cause.
            errorCallback(IOException("Error posting sensor data", e))
        }

        override fun onResponse(call: Call, response: Response) {
            // use closes the response once either branch finishes.
            response.use {
                // For a status outside 200 to 299, the body text is logged and folded into the
                // IOException message passed to errorCallback.
                if (!response.isSuccessful) {
                    val errorBody = response.body?.string()
                    val errorMessage = "Failed Response: $errorBody"
                    Log.e(TAG, errorMessage)
                    errorCallback(
                        IOException(
                            "Unexpected code $response with error $errorMessage"
                        )
                    )
                } else {
                    val responseData = response.body?.string()
                    // A null body is reported as the fixed text "No data returned" rather than as
                    // null.
                    successCallback(responseData ?: "No data returned")
                }
            }
        }
    })
}
