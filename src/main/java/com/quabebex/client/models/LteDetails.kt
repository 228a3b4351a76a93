package com.quabebex.client.models

import kotlinx.serialization.Serializable

/**
 * Property names become the serialized keys unchanged, so renaming any field changes the wire
 * format.
 */
@Serializable
data class LteDetails (
    val AsuLevel: Int,
    val Bands: IntArray?,
    val Bandwidth: Int?,
    val Ci: Int,
    val Cqi: Int,
    val Earfcn: Int,
    val Level: Int,
    val Mcc: Int?,
    val Mnc: Int?,
    val Pci: Int,
    val Rsrp: Int,
    val Rsrq: Int,
    val Rssi: Int,
    val Snr: Int,
    val Tac: Int,
    val TimingAdvance: Int
)
