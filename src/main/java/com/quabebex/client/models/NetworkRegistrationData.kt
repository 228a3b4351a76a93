package com.quabebex.client.models

import kotlinx.serialization.Serializable

/**
 * Renaming fields changes the serialized keys; only dataSpecificInfo may be null.
 */
@Serializable
data class NetworkRegistrationData(
        val domain: String,
        val transportType: String,
        val accessNetworkTechnology: String,
        val availableServices: List<String>,
        val dataSpecificInfo: DataSpecificRegistrationInfo?,
        val nrState: String,
)
