/*
 * Models one cell as a serializable sealed hierarchy: each radio-technology subclass carries the
 * shared registration flag and status alongside its own details object.
 */
package com.quabebex.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CustomCellInfo {
    abstract val IsRegistered: Boolean
    /**
     * Nullable, so a cell may have no connection status.
     */
    abstract val CellConnectionStatus: Int?

    @Serializable
    @SerialName("Lte")
    data class Lte(
        override val IsRegistered: Boolean,
        override val CellConnectionStatus: Int?,
        val Details: LteDetails
    ) : CustomCellInfo()

    /**
     * Each SerialName is the tag stored in encoded data to pick the subclass, so changing one
     * breaks decoding of data already written.
     */
    @Serializable
    @SerialName("Nr")
    data class Nr(
        override val IsRegistered: Boolean,
        override val CellConnectionStatus: Int?,
        val Details: NrDetails
    ) : CustomCellInfo()

    @Serializable
    @SerialName("Wcdma")
    data class Wcdma(
        override val IsRegistered: Boolean,
        override val CellConnectionStatus: Int?,
        val Details: WcdmaDetails
    ) : CustomCellInfo()

    @Serializable
    @SerialName("Gsm")
    data class Gsm(
        override val IsRegistered: Boolean,
        override val CellConnectionStatus: Int?,
        val Details: GsmDetails
    ) : CustomCellInfo()
}
