package com.quabebex.client.models

import kotlinx.serialization.Serializable

/**
 * A serializable class representing sensor data collected from the device.
 */
@Serializable
internal data class SensorData(
    val PartnerId: String?,
    val AndroidVersion: String,
    val AndroidApiVersion: Int,
    val SdkVersion: String,
    val InstallationId: String,
    val SensorTime: String,
    val Latitude: Double?,
    val Longitude: Double?,
    val HorizontalAccuracy: Float?,
    val Altitude: Double?,
    val VerticalAccuracy: Float?,
    val NetworkOverride: String?,
    val CellInfos: List<CustomCellInfo>?,
    val NetworkRegistrationInfo: NetworkRegistrationData?,
)
