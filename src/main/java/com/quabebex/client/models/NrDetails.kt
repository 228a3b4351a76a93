/*
 * Bundles one set of NR readings as an immutable value that kotlinx.serialization encodes and
 * decodes.
 */
package com.quabebex.client.models

import kotlinx.serialization.Serializable

/**
 * Keys match the capitalized property names; without declared defaults, every field, nullable ones
 * included, is required when decoding.
 */
@Serializable
data class NrDetails(
    val AsuLevel: Int,
    val Bands: IntArray?,
    val CsiCqiReport: List<Int>?,
    val CsiRsrp: Int,
    val Level: Int,
    val Mcc: Int?,
    val Mnc: Int?,
    val Nci: Long,
    val NrArfcn: Int,
    val Pci: Int,
    val Snr: Int,
    val SsRsrp: Int,
    val SsRsrq: Int,
    val Tac: Int
)
